package com.ralvonix.carefully.Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Reads a get_oder.php reply: a JSON array of bills with every key read below. Each bill gets
     * the cumulative sum in the server's order, its own amount included: 100, 250, 50 give
     * "100.0", "350.0", "400.0".
     */
    public static ArrayList<Message_Model> listFromJson(String response) throws JSONException {
        JSONArray array = new JSONArray(response);
        ArrayList<Message_Model> models = new ArrayList<>();
        double runningTotal = 0;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            double amt = obj.getDouble("amt");
            runningTotal += amt;
            models.add(new Message_Model(
                    obj.getString("id"),
                    obj.getString("sender_oder_id"),
                    obj.getString("receiver_oder_Id"),
                    obj.getString("inv_dt"),
                    obj.getString("inv_no"),
                    String.valueOf(amt),
                    obj.getString("item_image"),
                    obj.getString("sent_at"),
                    String.valueOf(runningTotal)));
        }
        return models;
    }
}
