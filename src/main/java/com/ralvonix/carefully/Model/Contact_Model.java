/*
 * Holds one contact of the logged-in user: id, name, phone, email, time text and image, all set by
 * the constructor. Every field except image is final, so image is the only one that can change
 * after construction, through the public field.
 */
package com.ralvonix.carefully.Model;

/**
 * A contact of the logged-in user.
 */
public class Contact_Model {

    private final String id;
    private final String name;
    private final String phone;
    private final String email;
    private final String time;
    public String image;

    public Contact_Model(String id, String name, String phone, String email, String time,
                         String image) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.time = time;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }
}
