/*
 * Adds the type and consultation record id of a meeting receipt to the action from BaseImBean. The
 * field names match the JSON keys, underscores included.
 */
package com.elrivia.video.bean.im;

/**
 * 会议消息回执: {"type":"meeting","action":"confirm_receipt_message","consultation_record_id":...}
 */
public class ImAdminBean extends BaseImBean {
    private String type;
    private String consultation_record_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsultation_record_id() {
        return consultation_record_id;
    }

    public void setConsultation_record_id(String consultation_record_id) {
        this.consultation_record_id = consultation_record_id;
    }
}
