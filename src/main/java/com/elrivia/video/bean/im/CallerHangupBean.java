/*
 * Holds only the consultation record id for a caller's own hangup, as an int that reads 0 until
 * set.
 */
package com.elrivia.video.bean.im;

/**
 * 呼叫方主动挂断
 */
public class CallerHangupBean {
    private int  consultation_record_id;//会诊记录ID

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }
}
