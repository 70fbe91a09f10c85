/*
 * Feeds reply strings to PaymentParser. Keys separated by "&" are matched ignoring case, and only
 * a "success" status counts as a successful payment. Empty values and parts without "=" read as
 * absent, and an empty reply yields a result with status FAILED.
 */
package com.ralvonix.carefully.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PaymentParserTest {

    @Test
    public void successReplyIsReadWhateverTheKeyCase() {
        PaymentResult result = PaymentParser.parse(
                "txnId=T123&responseCode=00&Status=success&ApprovalRefNo=AR9");

        assertTrue(result.isSuccess());
        assertEquals("success", result.getStatus());
        assertEquals("T123", result.getTransactionId());
        assertEquals("AR9", result.getApprovalRef());
        assertEquals("00", result.getResponseCode());
        assertEquals("Payment Successful", result.getMessage());
    }

    @Test
    public void failureOrMissingStatusIsAFailedPayment() {
        PaymentResult failed = PaymentParser.parse("txnId=T1&Status=FAILURE&responseCode=ZD");
        assertFalse(failed.isSuccess());
        assertEquals("FAILURE", failed.getStatus());
        assertEquals("Payment Failed", failed.getMessage());

        // approvalRefNo has an empty value and "bogus" has no "=", yet parsing goes on and still
        // returns txnId.
        PaymentResult noStatus = PaymentParser.parse("txnId=T2&approvalRefNo=&bogus");
        assertFalse(noStatus.isSuccess());
        assertNull(noStatus.getStatus());
        assertNull(noStatus.getApprovalRef());
        assertEquals("T2", noStatus.getTransactionId());
    }

    @Test
    public void emptyReplyFails() {
        PaymentResult result = PaymentParser.parse("");
        assertFalse(result.isSuccess());
        assertEquals("FAILED", result.getStatus());
        assertEquals("Empty Response", result.getMessage());
    }
}
