/*
 * Builds a plus/minus number picker from the number_picker layout and holds an int value clamped
 * to [minValue, maxValue]. The constructor inflates the view, attaches a text watcher, clamps the
 * start value and writes it to the field. After that, the add and subtract buttons move the value
 * by one within the range and rewrite the field. Callers put getRootView() into their own UI and
 * read getValue().
 */
package com.th.supcom.hlwyy.lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;

import org.apache.commons.lang3.StringUtils;

public class NumberPickHandler {

    private final View rootView;

    TextView textSubtractView;
    TextView textAddView;
    EditText textNumber;

    /**
     * Current value; every assignment in this class keeps it within [minValue, maxValue].
     */
    private int value;

    private final int maxValue;

    private final int minValue;

    public NumberPickHandler(Context context, int value, int minValue, int maxValue) {

        // Inflated with no parent, so the caller must attach the returned root view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.number_picker, null);

        textSubtractView = rootView.findViewById(R.id.text_subtract);
        textAddView = rootView.findViewById(R.id.text_add);
        textNumber = rootView.findViewById(R.id.text_number);
        textNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves value at its last number, so clearing the field does not reset
                // it.
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                // Only value is clamped; the typed text is not rewritten. For example, with max
                // 10, typing 25 still shows 25 while getValue() returns 10.
                if (Integer.parseInt(s.toString()) < minValue) {
                    NumberPickHandler.this.value = minValue;
                } else if (Integer.parseInt(s.toString()) > maxValue) {
                    NumberPickHandler.this.value = maxValue;
                } else {
                    NumberPickHandler.this.value = Integer.parseInt(s.toString());
                }
            }
        });


        this.maxValue = maxValue;
        this.minValue = minValue;
        // Example: with min 1, max 10 and value 15, this stores 10 and displays "10".
        if(value<minValue) {
            this.value = minValue;
        }else if(value>maxValue){
            this.value = maxValue;
        }else{
            this.value = value;
        }

        // Setting the text also runs the watcher above, which parses the same number and stores it
        // again.
        updateDisplayText();

        initListener();
    }

    private void initListener() {

        textAddView.setOnClickListener(v->{
            // At maxValue (or minValue for subtract) a tap changes nothing.
            if(value< maxValue) {
                value += 1;
                updateDisplayText();
            }
        });
        textSubtractView.setOnClickListener(v->{
            if(value>minValue) {
                value -= 1;
                updateDisplayText();
            }
        });
    }

    private void updateDisplayText() {
        textNumber.setText(String.valueOf(value));
    }

    public View getRootView() {
        return rootView;
    }

    public int getValue() {
        return value;
    }
}
