/*
 * Gathers the values for sending a consultation invitation: the meeting record id, an avatar
 * string, a member id, a doctor id and a fifth int, iai_medical_workers_id. Each is exposed
 * through a getter and setter that store the value unchanged.
 */
package com.elrivia.video.bean.im;

/**
 * 发送邀请会诊请求体
 */
public class SendInvitationBean {
    private int consultation_record_id;//问诊会议记录id
    /**
     * The avatar string stays null until set and is stored as passed, whether null or empty.
     */
    private String invitation_medical_workers_avatar;//邀请人头像
    private int invitation_consultation_member_id;//会议成员id
    private int invitation_medical_workers_id;//医生id
    /**
     * Kept as an int alongside the invitation ids, and reads 0 until setIai_medical_workers_id
     * runs.
     */
    private int iai_medical_workers_id;

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }

    public int getIai_medical_workers_id() {
        return iai_medical_workers_id;
    }

    public void setIai_medical_workers_id(int iai_medical_workers_id) {
        this.iai_medical_workers_id = iai_medical_workers_id;
    }

    public String getInvitation_medical_workers_avatar() {
        return invitation_medical_workers_avatar;
    }

    public void setInvitation_medical_workers_avatar(String invitation_medical_workers_avatar) {
        this.invitation_medical_workers_avatar = invitation_medical_workers_avatar;
    }

    public int getInvitation_consultation_member_id() {
        return invitation_consultation_member_id;
    }

    public void setInvitation_consultation_member_id(int invitation_consultation_member_id) {
        this.invitation_consultation_member_id = invitation_consultation_member_id;
    }

    public int getInvitation_medical_workers_id() {
        return invitation_medical_workers_id;
    }

    public void setInvitation_medical_workers_id(int invitation_medical_workers_id) {
        this.invitation_medical_workers_id = invitation_medical_workers_id;
    }
}
