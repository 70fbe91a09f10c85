/*
 * Parses a payment gateway reply of the form "key=value&key=value" into a PaymentResult. Keys are
 * compared case-insensitively, and only status, txnid, approvalrefno and responsecode are read. A
 * null or empty reply yields a failed result with the status "FAILED".
 */
package com.ralvonix.carefully.Payment;

import java.util.HashMap;
import java.util.Map;

public class PaymentParser {

    public static PaymentResult parse(String response) {

        PaymentResult result = new PaymentResult();

        if (response == null || response.isEmpty()) {

            result.setSuccess(false);
            result.setStatus("FAILED");
            result.setMessage("Empty Response");

            return result;
        }

        Map<String, String> map = new HashMap<>();

        // A reply with no "&" becomes a single pair, so "status=SUCCESS" alone still parses.
        String[] pairs = response.split("&");

        for (String pair : pairs) {

            // Only the first "=" splits, so a value that itself contains "=" is kept whole. "key="
            // has an empty value and is skipped.
            String[] kv = pair.split("=", 2);

            if (kv.length >= 2 && !kv[1].isEmpty()) {

                // Keys are lowercased so "TxnId" and "TXNID" both match the lookups below. When a
                // key repeats, the later pair overwrites the earlier one.
                map.put(
                        kv[0].toLowerCase(),
                        kv[1]
                );
            }
        }

        String status =
                map.get("status");

        String txnId =
                map.get("txnid");

        String approvalRef =
                map.get("approvalrefno");

        String responseCode =
                map.get("responsecode");

        result.setStatus(status);
        result.setTransactionId(txnId);
        result.setApprovalRef(approvalRef);
        result.setResponseCode(responseCode);

        // A missing status, or any value other than "success" in any letter case, counts as a
        // failure. The raw status is still stored above, so a caller can tell "PENDING" from a
        // missing field.
        if (status != null &&
                status.equalsIgnoreCase("SUCCESS")) {

            result.setSuccess(true);

            result.setMessage("Payment Successful");

        } else {

            result.setSuccess(false);

            result.setMessage("Payment Failed");
        }

        return result;
    }
}
