/*
 * Holds what PaymentParser reads from a UPI app's reply: a success flag, the status, a message, a
 * transaction id, an approval reference and a response code. It is a plain bean with a getter and
 * setter per field and no logic.
 */
package com.ralvonix.carefully.Payment;

/**
 * What a UPI app answered, as PaymentParser reads it.
 */
public class PaymentResult {

    /**
     * Stays false until setSuccess is called, so a result that is never filled in reads as failed.
     * Every text field starts as null.
     */
    private boolean success;
    private String status;
    private String message;
    private String transactionId;
    private String approvalRef;
    private String responseCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getApprovalRef() {
        return approvalRef;
    }

    public void setApprovalRef(String approvalRef) {
        this.approvalRef = approvalRef;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
