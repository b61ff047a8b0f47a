/*
 * Builds a number stepper from the number_picker layout: a text field between a minus and a plus
 * button, kept in step with the int field value. The buttons move value by one inside
 * minValue..maxValue and write it back to the field, while a TextWatcher re-parses the field after
 * every edit, so typed input also lands in value. Callers place the view from getRootView and read
 * the result as field text through getValue.
 */
package com.th.supcom.hlwyy.lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 数字选择器
 *
 */
public class NumberPickHandler {
    TextView textSubtractView, textAddView;
    EditText textNumber;

    private View rootView;
    private int maxValue, minValue, value;
    /**
     * Example with value 5, min 1, max 5: plus only warns "不能超过最大值5", while minus stores 4 and
     * shows it.
     */
    public NumberPickHandler(Context context, int value, int minValue , int maxValue) {
        rootView = LayoutInflater.from(context).inflate(R.layout.number_picker, null);
        textSubtractView = rootView.findViewById(R.id.text_subtract);
        textAddView = rootView.findViewById(R.id.text_add);
        textNumber = rootView.findViewById(R.id.text_number);
        //极简模式下 调整字体大小
        if(AppModeUtil.isSimpleMode()){
            textSubtractView.setTextSize(TypedValue.COMPLEX_UNIT_SP , 22);
            textAddView.setTextSize(TypedValue.COMPLEX_UNIT_SP , 22);
        }

        this.maxValue = maxValue;
        this.minValue = minValue;

        this.value = value;
        // The text is set before the watcher is attached, so this first write does not go through
        // afterTextChanged.
        textNumber.setText(""+this.value);

        textNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is stored as 0 whatever minValue is, so the next plus press
                // counts up from 0.
                if(StringUtils.isEmpty(editable)){
                    NumberPickHandler.this.value = 0;
                }else{
                    NumberPickHandler.this.value = Integer.parseInt(editable.toString());
                }
            }
        });
        // 初始化显示
        updateDisplayText();

        initListener();
    }

    private void initListener(){
        // 增加按钮点击事件
        textAddView.setOnClickListener(v -> {
            int oldValue = value;
            // The bound is checked before the increment, so value can reach maxValue exactly but
            // not pass it.
            if (oldValue < maxValue) {
                oldValue++;
                value = oldValue;
                updateDisplayText();
            } else {
                ToastUtils.warning("不能超过最大值" + maxValue);
            }
        });

        // 减按钮点击事件
        textSubtractView.setOnClickListener(v -> {
            int oldValue = value;
            if (oldValue > minValue) {
                oldValue--;
                value = oldValue;
                updateDisplayText();
            } else {
                ToastUtils.warning("不能小于最小值" + minValue);
            }
        });
    }

    /**
     * 更新显示文本
     */
    private void updateDisplayText() {
        // Setting the text fires the watcher, which re-parses it into value, so the field and
        // value stay equal after every button press.
        textNumber.setText(String.valueOf(value));
    }

    public View getRootView(){
        return rootView;
    }

    public String getValue(){
        // Reads the trimmed field text rather than the int field, so callers get exactly what is
        // shown or typed.
        return textNumber.getText().toString().trim();
    }
}
