/*
 * Pairs a meeting record id with a meeting room number for a callee who answers. Both are plain
 * ints that default to 0 and accept any value, negative included.
 */
package com.elrivia.video.bean.im;

/**
 * 被叫方接听请求体
 */
public class AnswerCallBean {
    private int consultation_record_id;//问诊会议记录id
    private int meeting_number;//会议室号



    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }


    public int getMeeting_number() {
        return meeting_number;
    }

    public void setMeeting_number(int meeting_number) {
        this.meeting_number = meeting_number;
    }
}
