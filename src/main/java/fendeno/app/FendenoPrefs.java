package fendeno.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The app's settings, in one SharedPreferences file, each under the name of its property below.
 * The screens read some of them through the delegates that are public fields; the other values
 * have accessors. The secret code is kept only as a salted SHA-256 hash.
 */
public final class FendenoPrefs {
    public static final KProperty[] properties = {property("consentGiven"), property("deviceId"),
            property("deviceToken"), property("accountEmail"), property("apiBaseUrl"), property("fcmToken"),
            property("failedCodeAttempts"), property("disarmUntil"), property("intruderPhotoEnabled"),
            property("lostModeActive"), property("lostDismissed"), property("lostMessage"), property("lostContact")};
    public final SharedPreferences prefs;
    public final Pref consentGiven = new Pref(Boolean.FALSE);
    /** The account holder's e-mail (properties[3]). */
    public final Pref accountHolder = new Pref(null);
    public final Pref lostMessage = new Pref(null);
    public final Pref lostContact = new Pref(null);

    public FendenoPrefs(Context context) {
        prefs = context.getSharedPreferences("fendeno", Context.MODE_PRIVATE);
    }

    private static KProperty property(String name) {
        return new MutablePropertyReference1Impl(FendenoPrefs.class, name, "get" + name, 0);
    }

    /** Whether code is the secret code that writeSecretCode stored. */
    public static boolean verifyCode(FendenoPrefs prefs, String code) {
        String salt = prefs.prefs.getString("secretSalt", null);
        return salt != null && hashSecret(salt, code).equals(prefs.prefs.getString("secretHash", null));
    }

    public static String hashSecret(String salt, String code) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + code).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object read(KProperty property, Object fallback) {
        Object value = prefs.getAll().get(property.getName());
        return value == null ? fallback : value;
    }

    private void write(KProperty property, Object value) {
        String key = property.getName();
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public boolean hasDeviceToken() {
        return getDeviceToken() != null;
    }

    public String getDeviceId() {
        return (String) read(properties[1], null);
    }

    public void setDeviceId(String value) {
        write(properties[1], value);
    }

    public String getDeviceToken() {
        return (String) read(properties[2], null);
    }

    public void setDeviceToken(String value) {
        write(properties[2], value);
    }

    public String getAccountEmail() {
        return (String) accountHolder.getValue(properties[3]);
    }

    public void setAccountEmail(String value) {
        accountHolder.setValue(properties[3], value);
    }

    public String getApiBaseUrl() {
        return (String) read(properties[4], "https://backend.example");
    }

    /** The address of the account's server. */
    public void setApiBaseUrl(String apiBaseUrl) {
        write(properties[4], apiBaseUrl);
    }

    public String getFcmToken() {
        return (String) read(properties[5], null);
    }

    public void setFcmToken(String value) {
        write(properties[5], value);
    }

    public int getFailedCodeAttempts() {
        return (Integer) read(properties[6], 0);
    }

    public void setFailedCodeAttempts(int value) {
        write(properties[6], value);
    }

    public long getDisarmUntil() {
        return (Long) read(properties[7], 0L);
    }

    public void setDisarmUntil(long value) {
        write(properties[7], value);
    }

    public boolean getIntruderPhotoEnabled() {
        return (Boolean) read(properties[8], Boolean.FALSE);
    }

    public void setIntruderPhotoEnabled(boolean value) {
        write(properties[8], value);
    }

    public boolean getLostModeActive() {
        return (Boolean) read(properties[9], Boolean.FALSE);
    }

    public void setLostModeActive(boolean value) {
        write(properties[9], value);
    }

    public boolean getLostDismissed() {
        return (Boolean) read(properties[10], Boolean.FALSE);
    }

    public void setLostDismissed(boolean value) {
        write(properties[10], value);
    }

    public void setLostMessage(String value) {
        lostMessage.setValue(properties[11], value);
    }

    public void setLostContact(String value) {
        lostContact.setValue(properties[12], value);
    }

    /** A value kept under its property's name. */
    public final class Pref {
        private final Object fallback;

        Pref(Object fallback) {
            this.fallback = fallback;
        }

        public Object getValue(KProperty property) {
            return read(property, fallback);
        }

        public void setValue(KProperty property, Object value) {
            write(property, value);
        }
    }
}
