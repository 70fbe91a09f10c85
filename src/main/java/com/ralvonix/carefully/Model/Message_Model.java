package com.ralvonix.carefully.Model;

/**
 * A bill between two users, with the running total up to and including it.
 */
public class Message_Model {

    private final String id;
    private final String inv_dt;
    private final String inv_no;
    private final String amt;
    public String item_image;
    private final String run;

    public Message_Model(String id, String sender_oder_id, String receiver_oder_Id, String inv_dt,
                         String inv_no, String amt, String item_image, String sent_at, String run) {
        this.id = id;
        this.inv_dt = inv_dt;
        this.inv_no = inv_no;
        this.amt = amt;
        this.item_image = item_image;
        this.run = run;
    }

    public String getId() {
        return id;
    }

    public String getInv_dt() {
        return inv_dt;
    }

    public String getInv_no() {
        return inv_no;
    }

    public String getAmt() {
        return amt;
    }

    public String getItem_image() {
        return item_image;
    }

    public String getRun() {
        return run;
    }
}
