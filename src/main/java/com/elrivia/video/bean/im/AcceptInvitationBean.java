/*
 * Carries four values about an invitee accepting an invitation: the meeting record id and the
 * invitee's avatar, member id and doctor id. Each is read and written through its own plain getter
 * and setter, with no checks.
 */
package com.elrivia.video.bean.im;

/**
 * 被邀请方接受邀请请求体
 */
public class AcceptInvitationBean {
    private int consultation_record_id;//问诊会议记录id
    /**
     * Stays null until set, and the setter stores whatever string it is given, including null or
     * empty.
     */
    private String invitation_medical_workers_avatar;//被邀请人头像
    /**
     * The int ids default to 0 when never set, so a 0 here cannot be told apart from an unset
     * value.
     */
    private int invitation_consultation_member_id;//问诊会议成员ID（被邀请人的会议成员id）
    private int invitation_medical_workers_id;//被邀请人医生ID

    public int getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(int consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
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
