package com.ralvonix.carefully.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.ralvonix.carefully.Model.VolleyMultipartRequest;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.databinding.ActivityPaymentBinding;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity {
    /**
     * Any request code works if it matches the check in onActivityResult, which uses it to
     * recognise the UPI app's result.
     */
    private static final int UPI_PAYMENT_REQUEST = 101;
    private static final String TAG = "UPI_PAYMENT";

    ActivityPaymentBinding binding;

    /**
     * These defaults are replaced in onCreate by intent extras, which are then normalised so that
     * no field is null afterwards.
     */
    private String invoiceId = "";
    private String amount = "0.00";
    private String upiId = "";
    private String shopName = "";

    /**
     * Filled by handleUpiResponse and possibly overwritten by processOCRResult; read only when the
     * multipart request builds its parameters.
     */
    private String transactionId = "";
    private String approvalRef = "";
    private String upiResponse = "";
    private String upiUri;

    /**
     * Set only by the picker callback; submitPaymentProof refuses to run while it is null, and
     * getByteData reads its bytes.
     */
    private Uri screenshotUri;

    /**
     * Registered as a field initialiser, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> screenshotPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // A null uri means the picker was dismissed, so the earlier screenshot and its OCR
                // results stay as they were.
                if (uri != null) {
                    screenshotUri = uri;
                    binding.imgPaymentScreenshot.setImageURI(uri);

                    // Hides the previous OCR output and the submit button so that each new image
                    // must go through OCR before submitting is offered again.
                    binding.txtOcrResult.setVisibility(View.GONE);
                    binding.txtDetectedAmount.setVisibility(View.GONE);
                    binding.txtTransactionId.setVisibility(View.GONE);
                    binding.txtDetectedUpi.setVisibility(View.GONE);
                    binding.btnSubmitPaymentProof.setVisibility(View.GONE);

                    runOCR(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null for a missing extra; the checks below replace such nulls
        // with usable defaults.
        invoiceId = getIntent().getStringExtra("invoice_id");
        amount = getIntent().getStringExtra("amount");
        upiId = getIntent().getStringExtra("upi_id");
        shopName = getIntent().getStringExtra("shop_name");

        Log.d(TAG, "========== PAYMENT INTENT ==========");
        Log.d(TAG, "invoice_id = [" + invoiceId + "]");
        Log.d(TAG, "amount = [" + amount + "]");
        Log.d(TAG, "upi_id = [" + upiId + "]");
        Log.d(TAG, "shop_name = [" + shopName + "]");
        Log.d(TAG, "====================================");

        // Removes CR/LF and surrounding spaces so the address fits cleanly in the pa parameter;
        // for example "shop@bank\n " becomes "shop@bank".
        if (upiId == null) upiId = "";
        else upiId = upiId.replace("\r", "").replace("\n", "").trim();

        if (invoiceId == null) invoiceId = "";
        // A blank amount becomes "0.00", which startUpiPayment rejects as not positive and
        // submitPaymentProof rejects by string comparison.
        if (amount == null || amount.trim().isEmpty()) amount = "0.00";
        if (upiId == null) upiId = "";

        if (shopName == null || shopName.trim().isEmpty()) shopName = "Shopkeeper";

        Log.d(TAG, "Invoice ID = " + invoiceId);
        Log.d(TAG, "Amount = " + amount);
        Log.d(TAG, "UPI ID = " + upiId);
        Log.d(TAG, "Shop Name = " + shopName);

        binding.txtShopName.setText(shopName);
        binding.txtAmount.setText("₹ " + amount);
        binding.txtUpiId.setText("UPI: " + (upiId.isEmpty() ? "Not available" : upiId));

        binding.btnPayNow.setOnClickListener(v -> startUpiPayment());

        binding.btnSelectScreenshot.setOnClickListener(v -> selectScreenshot());

        binding.btnSubmitPaymentProof.setOnClickListener(v -> submitPaymentProof());
    }

    /**
     * With "" as the default, a missing token comes back empty rather than null, so callers test
     * isEmpty.
     */
    private String getAuthToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("userData", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");

        Log.d(TAG, "TOKEN present = " + !token.isEmpty());

        return token;
    }

    /**
     * Validates the amount and payee, builds the UPI link and launches it; each rejected case
     * shows a toast and returns without launching anything.
     */
    private void startUpiPayment() {
        double payAmount = 0;

        try {
            // Any unparsable text, such as "12,50", is caught and reported as an invalid amount.
            payAmount = Double.parseDouble(amount);
        } catch (Exception e) {
            Toast.makeText(this, "Invalid payment amount", Toast.LENGTH_LONG).show();
            return;
        }

        if (payAmount <= 0) {
            Toast.makeText(this, "Invalid payment amount", Toast.LENGTH_LONG).show();
            return;
        }

        if (upiId == null || upiId.trim().isEmpty()) {
            Toast.makeText(this, "Shopkeeper UPI ID not available", Toast.LENGTH_LONG).show();
            return;
        }

        // Locale.US keeps a dot as the decimal separator whatever the device locale; for example
        // "250" parses to 250.0 and is sent as "250.00".
        String finalAmount = String.format(Locale.US, "%.2f", payAmount);
        // A new reference is made for each attempt; invoice 42 gives "INV42_" followed by the
        // current epoch milliseconds.
        String txnRef = "INV" + invoiceId + "_" + System.currentTimeMillis();

        // Free-text values are percent-encoded so spaces or '&' in a shop name cannot split the
        // query; am is left as is because it holds only digits and a dot.
        upiUri = "upi://pay"
                + "?pa=" + Uri.encode(upiId)
                + "&pn=" + Uri.encode(shopName)
                + "&tr=" + Uri.encode(txnRef)
                + "&tn=" + Uri.encode("Invoice " + invoiceId)
                + "&am=" + finalAmount
                + "&cu=INR";

        Log.d(TAG, "Invoice ID = " + invoiceId);
        Log.d(TAG, "Amount = " + finalAmount);
        Log.d(TAG, "UPI ID = " + upiId);
        Log.d(TAG, "Shop Name = " + shopName);
        Log.d(TAG, "Transaction Ref = " + txnRef);
        Log.d(TAG, "FINAL UPI URI = " + upiUri);

        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(Uri.parse(upiUri));

        // The button is disabled before launching to block double taps; if no app can take the
        // intent, the exception path enables it again.
        try {
            binding.btnPayNow.setEnabled(false);
            startActivityForResult(upiIntent, UPI_PAYMENT_REQUEST);
        } catch (Exception e) {
            binding.btnPayNow.setEnabled(true);
            Log.e(TAG, "Unable to open UPI app", e);
            Toast.makeText(this, "UPI app open failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes are ignored here; any result for the UPI request
        // enables the pay button again.
        if (requestCode == UPI_PAYMENT_REQUEST) {
            binding.btnPayNow.setEnabled(true);

            Log.d(TAG, "========== UPI RESULT ==========");
            Log.d(TAG, "resultCode = " + resultCode);
            Log.d(TAG, "data = " + data);

            if (data != null) {
                Log.d(TAG, "data.getExtras() = " + data.getExtras());
                Log.d(TAG, "data.toString() = " + data.toString());
            }

            // Missing data counts as an incomplete payment whatever resultCode is, and the user is
            // asked to retry.
            if (data == null) {
                Log.d(TAG, "UPI resultCode = " + resultCode);
                Log.d(TAG, "UPI data = null");

                binding.btnPayNow.setEnabled(true);

                binding.txtPaymentStatus.setVisibility(View.VISIBLE);
                binding.txtPaymentStatus.setText("UPI payment was not completed. Please retry.");

                Toast.makeText(this,"UPI payment failed or was cancelled. Please retry.",Toast.LENGTH_LONG).show();

                return;
            }

            String response = data.getStringExtra("response");

            Log.d(TAG, "response extra = [" + response + "]");

            // Without a "response" extra, the Intent's own description is used, so the keyword
            // checks in handleUpiResponse still get some text to search.
            if (response == null || response.trim().isEmpty()) {
                response = data.toString();
            }

            Log.d(TAG, "UPI Response = " + response);

            handleUpiResponse(response);
        }
    }

    /**
     * Classifies the response by case-insensitive substring search and records its reference
     * fields. Success is checked first, so text holding both kinds of keyword counts as success.
     * For example, "txnId=ABC&responseCode=00&Status=SUCCESS&ApprovalRefNo=123" gives success,
     * transactionId "ABC" and approvalRef "123".
     */
    private void handleUpiResponse(String response) {
        if (response == null) {
            Toast.makeText(this, "Invalid UPI response", Toast.LENGTH_LONG).show();
            return;
        }

        String lower = response.toLowerCase(Locale.ROOT);

        boolean success = lower.contains("success")
                || lower.contains("status=success");

        boolean failure =
                lower.contains("failure")
                        || lower.contains("failed")
                        || lower.contains("status=failure")
                        || lower.contains("status=failed")
                        || lower.contains("declined")
                        || lower.contains("cancel");

        // Key matching is case-insensitive, and a missing key yields "", which later lets OCR
        // supply the transaction ID.
        transactionId = extractValue(response, "txnId");
        approvalRef = extractValue(response, "ApprovalRefNo");

        String responseCode = extractValue(response, "responseCode");

        // Kept raw so it can be sent unchanged as upi_response when proof is submitted.
        upiResponse = response;

        Log.d(TAG, "Invoice ID = " + invoiceId);
        Log.d(TAG, "Transaction ID = " + transactionId);
        Log.d(TAG, "Approval Ref = " + approvalRef);
        Log.d(TAG, "Response Code = " + responseCode);

        // Only the success branch hides the pay button and shows the proof section; after a
        // failure or unrecognised text, the pay button stays so the user can try again.
        if (success) {
            binding.btnPayNow.setVisibility(View.GONE);
            binding.layoutPaymentProof.setVisibility(View.VISIBLE);

            binding.txtPaymentStatus.setVisibility(View.VISIBLE);
            binding.txtPaymentStatus.setText("Payment response received. Please upload payment screenshot.");

            Toast.makeText(this, "Payment response received. Upload screenshot.", Toast.LENGTH_LONG).show();

        } else if (failure) {
            binding.txtPaymentStatus.setVisibility(View.VISIBLE);
            binding.txtPaymentStatus.setText("UPI payment failed or was declined.");

            Toast.makeText(this, "UPI payment failed or was declined", Toast.LENGTH_LONG).show();

        } else {
            binding.txtPaymentStatus.setVisibility(View.VISIBLE);
            binding.txtPaymentStatus.setText("UPI payment response not recognized.");

            Toast.makeText(this, "UPI response not recognized", Toast.LENGTH_LONG).show();
        }
    }

    private void selectScreenshot() {
        screenshotPicker.launch("image/*");
    }

    /**
     * Shows progress, then runs recognition asynchronously; the listeners update the UI and close
     * the recognizer on both outcomes. fromFilePath can throw if the image cannot be opened, and
     * that case is handled by the catch below.
     */
    private void runOCR(Uri uri) {
        binding.progressOCR.setVisibility(View.VISIBLE);
        binding.txtPaymentStatus.setVisibility(View.VISIBLE);
        binding.txtPaymentStatus.setText("Reading payment screenshot...");

        try {
            InputImage image = InputImage.fromFilePath(this, uri);

            TextRecognizer recognizer =
                    TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

            recognizer.process(image)
                    .addOnSuccessListener(text -> {
                        binding.progressOCR.setVisibility(View.GONE);
                        processOCRResult(text);
                        recognizer.close();
                    })
                    .addOnFailureListener(e -> {
                        binding.progressOCR.setVisibility(View.GONE);
                        binding.txtPaymentStatus.setText("Unable to read screenshot.");
                        Toast.makeText(this, "OCR failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.e(TAG, "OCR error", e);
                        recognizer.close();
                    });

        } catch (Exception e) {
            binding.progressOCR.setVisibility(View.GONE);
            binding.txtPaymentStatus.setText("Unable to open screenshot.");
            Toast.makeText(this, "Unable to process screenshot", Toast.LENGTH_LONG).show();
            Log.e(TAG, "OCR image error", e);
        }
    }

    /**
     * Newlines become spaces so that a label and its value split across lines can still match; for
     * example "UTR\n412345678901" becomes "UTR 412345678901", which the labelled transaction
     * pattern accepts.
     */
    private void processOCRResult(Text result) {
        String text = result.getText();

        if (text == null) text = "";

        String cleanText = text.replace("\n", " ").trim();

        // The raw text, with its line breaks, is displayed; the flattened copy is used only for
        // detection.
        binding.txtOcrResult.setText("OCR Text:\n" + text);
        binding.txtOcrResult.setVisibility(View.VISIBLE);

        String detectedAmount = detectAmount(cleanText);
        String detectedTxn = detectTransactionId(cleanText);
        String detectedUpi = detectUpiId(cleanText);

        boolean amountMatched = isAmountMatching(detectedAmount);
        // No detected address counts as a match; only a detected address that differs from upiId,
        // ignoring case, fails.
        boolean upiMatched = detectedUpi.isEmpty()
                || detectedUpi.equalsIgnoreCase(upiId);

        if (detectedAmount.isEmpty()) {
            binding.txtDetectedAmount.setText("Detected Amount: Not found");
        } else {
            binding.txtDetectedAmount.setText("Detected Amount: ₹" + detectedAmount);
        }
        binding.txtDetectedAmount.setVisibility(View.VISIBLE);

        // Falls back to the txnId from the UPI response when the screenshot shows no usable
        // transaction ID.
        if (detectedTxn.isEmpty() && !transactionId.isEmpty()) {
            detectedTxn = transactionId;
        }

        if (detectedTxn.isEmpty()) {
            binding.txtTransactionId.setText("Transaction ID: Not found");
        } else {
            binding.txtTransactionId.setText("Transaction ID: " + detectedTxn);
            // A value found by OCR replaces the stored transactionId, and that value is what gets
            // submitted.
            transactionId = detectedTxn;
        }
        binding.txtTransactionId.setVisibility(View.VISIBLE);

        if (detectedUpi.isEmpty()) {
            binding.txtDetectedUpi.setText("Detected UPI: Not found");
        } else {
            binding.txtDetectedUpi.setText("Detected UPI: " + detectedUpi);
        }
        binding.txtDetectedUpi.setVisibility(View.VISIBLE);

        boolean txnMatched = !detectedTxn.isEmpty();

        // The submit button is shown in both branches; the checks change only the status message.
        if (amountMatched && upiMatched && txnMatched) {
            binding.txtPaymentStatus.setText("OCR verification looks OK. Submit payment proof.");
            binding.btnSubmitPaymentProof.setVisibility(View.VISIBLE);
        } else {
            binding.txtPaymentStatus.setText("Please check the screenshot details before submitting.");
            binding.btnSubmitPaymentProof.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the first number prefixed by ₹, "Rs", "Rs." or "INR", with thousands separators
     * removed; for example "Paid ₹1,250.00" gives "1250.00" and "Rs. 99" gives "99". Returns ""
     * when none is found.
     */
    private String detectAmount(String text) {
        Pattern pattern = Pattern.compile(
                "(?:₹|rs\\.?|inr)\\s*([0-9,]+(?:\\.\\d{1,2})?)",
                Pattern.CASE_INSENSITIVE
        );

        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            String value = matcher.group(1);
            if (value != null) {
                return value.replace(",", "");
            }
        }

        return "";
    }

    /**
     * The labelled pattern accepts names such as "UTR", "Txn ID" or "UPI Ref No" with an optional
     * ':', '#' or '-', then takes a run of six or more letters, digits, underscores or hyphens;
     * for example "UPI Ref No: 412345678901" gives "412345678901".
     */
    private String detectTransactionId(String text) {
        String[] patterns = {
                "(?:transaction\\s*id|txn\\s*id|txn\\s*id\\s*no|utr|upi\\s*ref(?:erence)?(?:\\s*no)?|reference\\s*no)\\s*[:#-]?\\s*([A-Za-z0-9_-]{6,})",
                "\\b[A-Za-z0-9]{10,30}\\b"
        };

        for (String p : patterns) {
            Pattern pattern = Pattern.compile(p, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);

            // The groupCount check ensures group(1) is only read from a pattern that defines a
            // capture group.
            if (matcher.find() && matcher.groupCount() >= 1) {
                String value = matcher.group(1);
                if (value != null && !value.trim().isEmpty()) {
                    return value.trim();
                }
            }
        }

        return "";
    }

    /**
     * Returns the first local@handle token; any email-shaped text in the screenshot matches as
     * well.
     */
    private String detectUpiId(String text) {
        Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._-]+@[A-Za-z0-9._-]+\\b");
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            return matcher.group();
        }

        return "";
    }

    /**
     * Compares numerically within a tolerance below 0.01, so "250" and "250.00" match; an empty or
     * unparsable value counts as no match.
     */
    private boolean isAmountMatching(String detectedAmount) {
        if (detectedAmount.isEmpty()) {
            return false;
        }

        try {
            double expected = Double.parseDouble(amount);
            double actual = Double.parseDouble(detectedAmount);
            return Math.abs(expected - actual) < 0.01;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. Either a transaction ID
     * or an approval reference is enough to proceed.
     */
    private void submitPaymentProof() {
        if (screenshotUri == null) {
            Toast.makeText(this, "Please select payment screenshot", Toast.LENGTH_LONG).show();
            return;
        }

        if (invoiceId.isEmpty()) {
            Toast.makeText(this, "Invoice ID not found", Toast.LENGTH_LONG).show();
            return;
        }

        if (amount.isEmpty() || amount.equals("0.00")) {
            Toast.makeText(this, "Payment amount not found", Toast.LENGTH_LONG).show();
            return;
        }

        if (transactionId.isEmpty() && approvalRef.isEmpty()) {
            Toast.makeText(this, "Transaction ID not found", Toast.LENGTH_LONG).show();
            return;
        }

        String token = getAuthToken();

        if (token.isEmpty()) {
            Toast.makeText(this, "Login token not found", Toast.LENGTH_LONG).show();
            return;
        }

        // Disabled while the upload runs; both the response and error listeners enable it again.
        binding.btnSubmitPaymentProof.setEnabled(false);
        binding.progressOCR.setVisibility(View.VISIBLE);
        binding.txtPaymentStatus.setVisibility(View.VISIBLE);
        binding.txtPaymentStatus.setText("Submitting payment proof...");

        String url = VolleySingleton.BASE_URL + "api/submit_payment_proof.php";

        VolleyMultipartRequest request = new VolleyMultipartRequest(
                Request.Method.POST,
                url,
                response -> {
                    // response.data holds the raw body bytes. The server is expected to return
                    // JSON with status and message, and a missing status counts as failure.
                    binding.progressOCR.setVisibility(View.GONE);
                    binding.btnSubmitPaymentProof.setEnabled(true);

                    try {
                        String result = new String(response.data, StandardCharsets.UTF_8);
                        Log.d(TAG, "Submit Payment Proof Response = " + result);

                        JSONObject json = new JSONObject(result);

                        boolean status = json.optBoolean("status", false);
                        String message = json.optString("message", "Unknown response");

                        if (status) {
                            binding.txtPaymentStatus.setText("Payment proof submitted. Waiting for shopkeeper confirmation.");
                            binding.btnSubmitPaymentProof.setVisibility(View.GONE);

                            Toast.makeText(this, message, Toast.LENGTH_LONG).show();

                            // Only a confirmed submission ends the activity and reports RESULT_OK
                            // to the caller.
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            binding.txtPaymentStatus.setText("Payment proof submission failed.");
                            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        // Reached when the body is not valid JSON, so the user can retry without
                        // the activity closing.
                        Log.e(TAG, "Payment proof response error", e);
                        binding.txtPaymentStatus.setText("Invalid server response.");
                        Toast.makeText(this, "Invalid server response", Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    binding.progressOCR.setVisibility(View.GONE);
                    binding.btnSubmitPaymentProof.setEnabled(true);

                    Log.e(TAG, "Payment proof upload error", error);
                    binding.txtPaymentStatus.setText("Unable to submit payment proof.");
                    Toast.makeText(this, "Unable to submit payment proof", Toast.LENGTH_LONG).show();
                }
        ) {
            // Runs when Volley builds the request body, so it sends the field values current at
            // that moment.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("invoice_id", invoiceId);
                params.put("amount", amount);
                params.put("txn_id", transactionId);
                params.put("approval_ref", approvalRef);
                params.put("upi_response", upiResponse);
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> files = new HashMap<>();

                try {
                    byte[] bytes = readBytesFromUri(screenshotUri);

                    if (bytes != null) {
                        files.put(
                                "payment_screenshot",
                                new DataPart("payment_screenshot.jpg", bytes)
                        );
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unable to read screenshot", e);
                }

                return files;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + token);
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // The tag lets this request be singled out in the shared queue, for example with Volley's
        // cancelAll(tag).
        request.setTag("SUBMIT_PAYMENT_PROOF");

        VolleySingleton.getInstance(this)
                .addToRequestQueue(request);
    }

    /**
     * Copies the whole content into memory in 8 KB chunks. A null stream from the resolver is
     * turned into an exception, which getByteData catches.
     */
    private byte[] readBytesFromUri(Uri uri) throws Exception {
        InputStream inputStream = getContentResolver().openInputStream(uri);

        if (inputStream == null) {
            throw new Exception("Unable to open screenshot");
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[8192];
        int read;

        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }

        inputStream.close();

        return outputStream.toByteArray();
    }

    /**
     * Treats the response as '&'-separated key=value pairs and returns the first value whose key
     * matches, ignoring case, percent-decoded. For example "txnId=AB%20C&Status=SUCCESS" with key
     * "TXNID" gives "AB C". Splitting at the first '=' keeps any later '=' in the value. An absent
     * key or an error gives "".
     */
    private String extractValue(String response, String key) {
        try {
            String[] params = response.split("&");

            for (String param : params) {
                String[] item = param.split("=", 2);

                if (item.length == 2 && item[0].equalsIgnoreCase(key)) {
                    return Uri.decode(item[1]);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Unable to extract " + key, e);
        }

        return "";
    }
}
