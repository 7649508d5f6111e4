/*
 * Describes a callee declining a call. Three int ids name the meeting record, the member and the
 * medical worker, and a free-text reason is carried alongside them.
 */
package com.elrivia.video.bean.im;

/**
 * 被叫方拒绝接听电话
 */
public class HangupCallBean {
    private int consultation_record_id;//问诊会议记录id
    private int consultation_member_id;//会议成员id
    private int medical_workers_id;//医疗人员id
    /**
     * A reference field that is null until set, and the setter keeps null or empty text as is, so
     * readers must handle both.
     */
    private String refuse_accept_content;//拒绝连接原因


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

    public String getRefuse_accept_content() {
        return refuse_accept_content;
    }

    public void setRefuse_accept_content(String refuse_accept_content) {
        this.refuse_accept_content = refuse_accept_content;
    }
}
