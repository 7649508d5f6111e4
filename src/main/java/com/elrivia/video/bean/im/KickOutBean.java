/*
 * Holds the id of the meeting a user was removed from, and reads 0 until it is set.
 */
package com.elrivia.video.bean.im;

/**
 * 被踢出时的会议id
 */
public class KickOutBean {
    private int consultation_record_id;

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }
}
