/*
 * Wraps a single meeting record id for ending a meeting, and the getter returns 0 while it is
 * unset.
 */
package com.elrivia.video.bean.im;

/**
 * 结束会议
 */
public class EndMeetingBean {
    private int consultation_record_id;

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }
}
