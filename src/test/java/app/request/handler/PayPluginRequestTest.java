package app.request.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ipaynow.plugin.presenter.PayMethodActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

import start.LocalOnlyNetwork;

/**
 * The pay plugin's request handler, through the plugin's pay screen that runs it: the pre-pay
 * request goes RSA-encrypted to the pay server named by app.server, and the answer counts only when its
 * signature checks out against the plugin's key.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPluginRequestTest {
    /** The pay server's half of the plugin's key pair. */
    private static final String SERVER_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDUlEl8QPi1HIYfLzYKhEOUk20jWtO4vulyDTHLD2Ga5Cm61H3AQ0XyOFpaflGU6Z/M+2vk0G63dH1zSdMrdxJdfPSFFoOsjCartee+gNgb3HYPNCcuv0CgcPz3FF9xxJUxp0RdPbvXnx1FS4C/CR2SkoYUH59tERKJk/M32VZjjuPVnfxbh9Htqc1gf1pHJkrGyvRWD5hdXhXDHxhfsjDaP/4nboURP2v/h0KvyDY7eUbdjr3uvg2eQG/Ur6P7gDo5nHJ2vm8I48EDb3L9j+uGeo1r+vAOnnNa1txtQsnTSvQE3IYFbedPwEW5bqfKvkyfk6WhWt9sCgxJrNOHeA7dAgMBAAECggEAEAznNIDCVohiDxI1OhuM77em5qO5tyoA/cnFv+94HuYJyY+4M+9QZW7AUbNWbRArruIv3g2nwmXDABSro01A/3qLCs5toDZPyCi6p+1aA9aEOnclWzf5BPQrAWvSHgip/B8FQCYEXA4pO11tSd9CEppKEdRmaOmAVQ9s7oNULL2Oq+cRM3MuFeIyF2Z7R693pBziCeoxjHHQveayLJhhAzgnuuqQ5AjINIinqhiRfN6ldVVKf8HN9EuQy4Moyw1skY7mGhHkLgkDPkY7oRQ1gNJ7hUltYEr7qqJhVs0cU6VcSXrjbE06jzkdfDJaJF+Z6exZGClX8slH1fGeQ9y+2QKBgQD1buYwYUuGSuwxV/yFyqPg6VzGOK3wDgEvQ/q1044LP+zfYUrGl5lHrgT6U4GSwFazBKdguSmtpfLI3sgPegnrudlFv88B1uHzj2oEWEPOWYac8d3sa0uExJnb6aWHEWhW0pmR4GiJwrRFaZ+5kNdRPDMRwolPfPM25msLAyWhGQKBgQDdu0e4MBKLCMLp5zCMYmVmH3gu4BoLZvLIA2TlKhY5dtNSw7FXTzrbIpris0HPV8r1oNyCIgvzUf+oBGFFn8FD2vyUbtD+QKASonEtIekZ2ZhJAiDpbC5lWjxUsPaJYDzeukCG8nRiTNjZlaWM8FxUOspJAjjIH/ekyJiflQuAZQKBgQDh1+S1zDIFJ1hkp4RVUPyv781REcLszNZGOhWvzzY8H9zGSO7YA5Qmo3ktKD5pXdfp73RdysURZ00bjfUmWLRcV64ZQsEn/iX5S5TQ3q+2aCc4sE/4R1s8lvTFqiCJQ3lxu2VZGNjZO3NLFEDILwITXIPZ6dsUa/QaJrmFbqXnsQKBgAJ+Vasjl0HLAm4g9HHPtXY1imN0j7ZrHPXU2/CbzY4t4OiAXOEveej29ajw/R94zEaA3Zn1Cg9db7OTAQkIZ+L8dnSw3lbNoT80ZnNsezOYN9cyV+5oEgl/v0fwiYU3+NdEXu9lkJt+Y73mqerw1Qj5dEbn6H2PpnhK7TR2N5/lAoGBAKh6xLdh087q3UrS6J83IWschmHArVXe3QrunNyIB4ZcyVRROgncsfdNGjeQ5CC6alkksOBxIvkvmtdNQr8Y3/Nr24nZ0el02rGjvl6NbwmndYeYf+UI28PCV7gY4ORxFVLW/cW4SsEFYbtPlczaQP5sQ95g6GNO+amHtP6THpkX";

    private HttpServer server;
    private PrivateKey signer;
    private JSONObject received;
    /** What the pay server answers: success by default, else a code and a message. */
    private String answerCode = "";
    private String answerMessage;

    @Before
    public void startPayServer() throws Exception {
        LocalOnlyNetwork.install();
        PrivateKey serverKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SERVER_KEY)));
        signer = serverKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/plugin/api/pay", exchange -> {
            try {
                byte[] sealed = Base64.getMimeDecoder().decode(exchange.getRequestBody().readAllBytes());
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, serverKey);
                ByteArrayOutputStream plain = new ByteArrayOutputStream();
                for (int at = 0; at < sealed.length; at += 256) {
                    plain.write(rsa.doFinal(sealed, at, Math.min(256, sealed.length - at)));
                }
                received = new JSONObject(plain.toString(StandardCharsets.UTF_8.name()));
                Map<String, String> fields = new TreeMap<>();
                fields.put("responseCode", answerCode);
                if (answerMessage != null) {
                    fields.put("responseMsg", answerMessage);
                }
                fields.put("mhtOrderNo", received.optString("mhtOrderNo"));
                fields.put("nowPayOrderNo", "NP" + received.optString("mhtOrderNo"));
                StringBuilder content = new StringBuilder(), answer = new StringBuilder();
                for (Map.Entry<String, String> f : fields.entrySet()) {
                    content.append(content.length() > 0 ? "&" : "").append(f.getKey()).append('=').append(f.getValue());
                    answer.append(f.getKey()).append('=').append(URLEncoder.encode(f.getValue(), "UTF-8")).append('&');
                }
                Signature sha = Signature.getInstance("SHA256withRSA");
                sha.initSign(signer);
                sha.update(content.toString().getBytes(StandardCharsets.UTF_8));
                answer.append("signature=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(sha.sign()), "UTF-8"));
                byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopPayServer() {
        server.stop(0);
        System.clearProperty("app.server");
    }

    /** Runs the plugin's pay screen on a pre-pay order and waits for the result it finishes with. */
    private Activity pay(String order) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class).putExtra("PRE_SIGN_STR", order);
        Activity screen = Robolectric.buildActivity(PayMethodActivity.class, intent).setup().get();
        // the request runs on the plugin's own thread: real time for it, at most 10 s
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the pay screen finished", screen.isFinishing());
        return screen;
    }

    @Test
    public void aSignedAnswerIsTaken() throws Exception {
        Activity screen = pay("{\"mhtOrderNo\":\"R100\",\"mhtOrderAmt\":\"600\"}");
        assertNotNull("the server got the order, encrypted with the plugin's key", received);
        assertEquals("R100", received.getString("mhtOrderNo"));
        assertTrue("the device data rides along", received.has("deviceInfo"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void anAnswerSignedWithAnotherKeyIsRefused() throws Exception {
        signer = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        Activity screen = pay("{\"mhtOrderNo\":\"R101\",\"mhtOrderAmt\":\"600\"}");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("PE011", shadowOf(screen).getResultIntent().getStringExtra("errorCode"));
    }

    @Test
    public void aRefusalKeepsTheServersCodeAndMessage() throws Exception {
        answerCode = "A002";
        answerMessage = "订单已过期";
        Activity screen = pay("{\"mhtOrderNo\":\"R102\",\"mhtOrderAmt\":\"600\"}");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("A002", shadowOf(screen).getResultIntent().getStringExtra("errorCode"));
        assertEquals("订单已过期", shadowOf(screen).getResultIntent().getStringExtra("respMsg"));
    }
}
