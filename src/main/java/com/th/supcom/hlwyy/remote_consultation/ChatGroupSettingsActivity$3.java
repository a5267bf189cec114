package com.th.supcom.hlwyy.remote_consultation;

import com.th.supcom.hlwyy.im.chat.popup.MyBottomPopupView;

/**
 * Listener for the dissolve-group popup. Confirming calls deleteGroup, and cancelling does
 * nothing.
 */
class ChatGroupSettingsActivity$3 implements MyBottomPopupView.OnPopupViewListener
{
	final com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity activity;

	ChatGroupSettingsActivity$3(com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onCancel()
	{

	}

	@Override
	public void onConfirm()
	{
		activity.deleteGroup();
	}
}
