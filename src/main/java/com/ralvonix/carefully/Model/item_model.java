package com.ralvonix.carefully.Model;

/**
 * An item of the shop's item list, with every field as the server sends it.
 */
public class item_model {

    public String id;
    public boolean isSelected;
    private final String item_name;
    private final String qty;
    private final String rate;
    private final String total;
    private final String time;
    private final String image;

    public item_model(String id, String item_name, String qty, String rate, String total,
                      String time, String image) {
        this.id = id;
        this.item_name = item_name;
        this.qty = qty;
        this.rate = rate;
        this.total = total;
        this.time = time;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getQty() {
        return qty;
    }

    public String getRate() {
        return rate;
    }

    public String getTotal() {
        return total;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }

    /**
     * Lower case, because the adapter lower-cases the words it looks for.
     */
    public String getSearchText() {
        return item_name == null ? "" : item_name.toLowerCase();
    }
}
