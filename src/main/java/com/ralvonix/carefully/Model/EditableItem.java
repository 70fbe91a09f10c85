package com.ralvonix.carefully.Model;

/**
 * A row read from a scanned bill, edited in place as text.
 */
public class EditableItem {

    public String name;
    public String qty;
    public String SalePrice;
    public String purchasePrice;
    public String total;
    public String hsn = "";
    public String taxRate = "";

    public EditableItem(String name, String qty, String SalePrice, String saleRate,
                        String purchasePrice, String disRate, String total) {
        this.name = name;
        this.qty = qty;
        this.SalePrice = SalePrice;
        this.purchasePrice = purchasePrice;
        this.total = total;
    }
}
