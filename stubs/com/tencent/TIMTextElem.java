// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here.
package com.tencent;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
