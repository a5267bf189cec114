package com.th.supcom.hlwyy.remote_consultation;

/**
 * Listener for the leave-group prompt. Confirming calls exitGroup, and cancelling does nothing.
 */
class ChatGroupSettingsActivity$4 implements CommonConfirmPopupView.OnClickCustomViewListener
{
	final com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity activity;

	ChatGroupSettingsActivity$4(com.th.supcom.hlwyy.remote_consultation.ChatGroupSettingsActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClickCancelView()
	{

	}

	@Override
	public void onClickConfirmView()
	{
		activity.exitGroup();
	}
}
