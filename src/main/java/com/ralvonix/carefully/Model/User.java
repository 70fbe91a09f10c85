package com.ralvonix.carefully.Model;

/**
 * A registered user who can be added as a contact.
 */
public class User {

    private final String id;
    private final String name;
    private final String phone;
    private final String email;
    private final String time;
    private final String image;
    private String added;

    public User(String id, String name, String phone, String email, String time, String image) {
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

    /**
     * "1" once the user is in the logged-in user's contacts.
     */
    public void setAdded(String added) {
        this.added = added;
    }

    public String getAdded() {
        return added;
    }

    /**
     * Name, phone and email in lower case, because the adapter lower-cases the words it looks for.
     */
    public String getSearchText() {
        return (name + " " + phone + " " + email).toLowerCase();
    }
}
