/*
 * Has the same shape as the callee-decline body, here for an invitee refusing an invitation. It
 * holds the meeting record id, member id and doctor id as ints plus a reason string, each with a
 * plain accessor pair.
 */
package com.elrivia.video.bean.im;

/**
 * 被邀请方拒绝邀请请求体
 */
public class RefuseInvitationBean {
    // 会议记录ID
    private int consultation_record_id;
    // 被邀请方问诊会议成员id
    private int consultation_member_id;
    // 被邀请方医生id
    private int medical_workers_id;

    // 拒绝原因
    private String refuse_accept_content;

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    /**
     * Stores any int, and the ids are not checked against each other or against zero.
     */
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

    /**
     * Returns null when no reason was set, and nothing here trims or limits the text.
     */
    public String getRefuse_accept_content() {
        return refuse_accept_content;
    }

    public void setRefuse_accept_content(String refuse_accept_content) {
        this.refuse_accept_content = refuse_accept_content;
    }
}
