/*
 * Holds the id of one consultation meeting record in a mutable int field that reads 0 until its
 * setter runs.
 */
package com.elrivia.video.bean.im;

/**
 * 用户异常挂断请求体
 */
public class AbnormalHangupBean {
    private int consultation_record_id;//问诊会议记录id

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }
}
