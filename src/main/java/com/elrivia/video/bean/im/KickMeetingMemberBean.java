/*
 * Identifies which member to remove from which meeting by the meeting record id, the member id and
 * the medical worker id, each a plain int field with a getter and setter.
 */
package com.elrivia.video.bean.im;

/**
 * 踢出会议请求体
 */
public class KickMeetingMemberBean {
    private int  consultation_record_id;//会议记录id
    /**
     * Defaults to 0 like the other ids, so an unset member id reads as 0.
     */
    private int consultation_member_id;//会议成员id
    private int  medical_workers_id;//医疗人员id

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }

    public int getConsultation_member_id() {
        return consultation_member_id;
    }

    public void setConsultation_member_id(int consultation_member_id) {
        this.consultation_member_id = consultation_member_id;
    }

    public int getMedical_workers_id() {
        return medical_workers_id;
    }

    public void setMedical_workers_id(int medical_workers_id) {
        this.medical_workers_id = medical_workers_id;
    }
}
