/*
 * Keeps the app's small persistent settings and session values in one private SharedPreferences
 * file, reached through a lazily created singleton. Each setter opens that file through the given
 * Context, writes one key and calls apply. Each getter reads one key with a fixed default, so the
 * instance itself holds no data. Passwords are stored as a salted PBKDF2 string built by digest,
 * and string lists are joined into a single string value. clearSharedPreferences empties the whole
 * file at once, which returns every getter to its default.
 */
package com.velleren.poolbhrowner.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SharedPrefsHelper {
    /**
     * Every method opens this one file name in private mode, so all keys below share one
     * namespace, and clearing the file removes all of them together.
     */
    private static final String PREFS_NAME = "layalina.MY_FILE";
    private static final String TYPE = "TYPE";
    private static final String ENTITY_ID = "ENTITY_ID";
    private static final String ROLE = "ROLE";
    private static final String POS = "POSITION";


    private static final String GOOGLE_ADS = "google_ads";


    private static SharedPrefsHelper instance;

    /**
     * Synchronized, so concurrent first calls create one instance; the instance has no fields, and
     * every value is read from the file on each call.
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    public void setEntityId(Context context, final String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(ENTITY_ID, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        prefs.apply();
    }

    public String getEntityId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null when never set; the user fields further down default to an empty string
        // instead, so callers must check each getter its own way.
        String entityId = prefs.getString(ENTITY_ID, null);
        return entityId;
    }
    public void setRole(Context context, final String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(ROLE, value);
        prefs.apply();
    }

    public String getRole(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String role = prefs.getString(ROLE, null);
        return role;
    }
    public void setPos(Context context, final int pos) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putInt(POS, pos);
        prefs.apply();
    }

    public int getPos(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no position has been stored, which cannot be told apart from a stored 0.
        int pos = prefs.getInt(POS, 0);
        return pos;
    }


    public void setGoogleAds(Context context, final int value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putInt(GOOGLE_ADS, value);
        prefs.apply();
    }

    public int getGoogleAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when never set, the same as a stored 0.
        int ads = prefs.getInt(GOOGLE_ADS, 0);
        return ads;
    }

    public void setType(Context context, final String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(TYPE, value);
        prefs.apply();
    }

    public String getType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String type = prefs.getString(TYPE, null);
        return type;
    }
    public void setLatti(Context context, final String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Uses a literal key rather than a constant; the coordinate is kept as text and is never
        // parsed here.
        prefs.putString("latti", value);
        prefs.apply();
    }

    public String getLatti(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String latti = prefs.getString("latti", null);
        return latti;

    }
    public void setLongi(Context context, final String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString("longi", value);
        prefs.apply();
    }

    public String getLongi(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String longi = prefs.getString("longi", null);
        return longi;

    }

    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";



    /**
     * Private, so getInstance is the only way to get an object.
     */
    private SharedPrefsHelper() {
    }

    private static final String USER_NAME = "USER_NAME";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String CLIENT_AVAILABLE = "CLIENT_AVAILABLE";
    private static final String USER_PHONE = "USER_PHONE";
    private static final String USER_IMAGE = "USER_IMAGE";
    private static final String USER_ID = "USER_ID";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String FAV_LIST = "FAV_LIST";
    private static final String CART_COUNT = "CART_COUNT";
    private static final String APP_THEME = "APP_THEME";
    private static final String LANG = "LANG";


    public String getLoginUserName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no name was stored.
        String name = prefs.getString(USER_NAME, "");
        return name;
    }

    public String getLoginUserPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns the stored salt:hash string written by digest, not the typed password, or an
        // empty string when unset.
        String password = prefs.getString(USER_PASSWORD, "");
        return password;
    }

    public String getLoginUserEmail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String email = prefs.getString(USER_EMAIL, "");
        return email;
    }

    public String getLoginUserPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String phone = prefs.getString(USER_PHONE, "");
        return phone;
    }

    public String getLoginUserImage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String image = prefs.getString(USER_IMAGE, "");
        return image;
    }

    public String getLoginUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(USER_ID, "");
        return id;
    }


    /**
     * Writes the same key as setPassword, so whichever runs later wins. Both keep only a salted
     * digest of the password (see digest), never the password itself.
     */
    public void setLoginUserPassword(final Context context, String password) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // A null password makes digest return null, and putString with null removes the key, so
        // the getters then return an empty string.
        prefs.putString(USER_PASSWORD, digest(password));
        prefs.apply();
    }

    public void setLoginUserName(final Context context, String name) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_NAME, name);
        prefs.apply();
    }

    public void setLoginUserEmail(final Context context, String email) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_EMAIL, email);
        prefs.apply();
    }

    public void setLoginUserId(final Context context, String id) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_ID, id);
        prefs.apply();
    }

    public void setPassword(final Context context, String password) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_PASSWORD, digest(password));
        prefs.apply();
    }

    /**
     * "salt:hash" in Base64, PBKDF2 over a random salt, so the preferences file never holds the
     * password in plain text. null stays null.
     */
    private static String digest(String password) {
        if (password == null) return null;
        // A fresh 16-byte random salt on each call means hashing the same password twice stores
        // two different strings; checking a password needs the stored salt split off at the colon
        // and PBKDF2 run again with 10000 iterations and a 256-bit length.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // The salt is 16 bytes, which is 24 Base64 characters, and the hash is 32 bytes, which
            // is 44 characters. With the colon the stored value is 69 characters, and NO_WRAP
            // keeps out line breaks.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm is rethrown unchecked, so the calling setter throws and
            // stores nothing.
            throw new IllegalStateException(e);
        }
    }

    public String getUserPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Reads the same key as getLoginUserPassword and gives the same result.
        String password = prefs.getString(USER_PASSWORD, "");
        return password;
    }

    public void setCartCount(final Context context, String count) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The count is stored as text; nothing here checks that it is numeric.
        prefs.putString(CART_COUNT, count);
        prefs.apply();
    }

    public String getCartCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns an empty string, not "0", when no count was stored.
        String count = prefs.getString(CART_COUNT, "");
        return count;
    }


    public void setLoginUserPhone(final Context context, String phone) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_PHONE, phone);
        prefs.apply();
    }


    public boolean getLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean status = prefs.getBoolean(IS_LOGGED_IN, false);
        return status;
    }

    /**
     * Writes IS_LOGGED_IN; getLoggedIn returns false until this is called with true.
     */
    public void setLoggedIn(final Context context, boolean loggedIn) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean(IS_LOGGED_IN, loggedIn);
        prefs.apply();
    }

    public void setLoginUserImage(final Context context, String image) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(USER_IMAGE, image);
        prefs.apply();
    }

    public void putFavListString(ArrayList<String> myArray, Context mContext) {
        // A null list writes nothing, so the earlier favourites stay as they were.
        if (myArray == null) {
            return;
        }
        String[] mList = myArray
                .toArray(new String[myArray.size()]);
        // Elements are joined with a fixed separator. An element that contains the separator comes
        // back as several elements, and an empty list is stored as an empty string.
        mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(FAV_LIST, TextUtils.join("‚‗‚", mList))
                .apply();
    }

    // Method used to get the ArrayList from the SharedPreferences
    public ArrayList<String> getFavListString(Context mContext) {
        // TextUtils.split gives an empty array for an empty string, so an unset list reads back as
        // an empty list rather than one blank element. The copy into a new ArrayList lets callers
        // add and remove items, which the fixed-size Arrays.asList view would not allow.
        return new ArrayList<>(Arrays.asList(TextUtils.split(
                mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

                        .getString(FAV_LIST, ""), "‚‗‚")));
    }

    ///////// ArrayList///////////
    public void saveList(String key, ArrayList<String> list, Context context) {

        // A null key or a null list returns before anything is written.
        if (key == null) {

            return;

        }

        if (list == null) {

            return;

        }

        String[] Strarray = list.toArray(new String[list.size()]);

        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);

        // The caller's key shares the file with the constants above. A key such as POSITION would
        // replace that int with a string, and getPos would then throw ClassCastException.
        prefs.edit().putString(key, TextUtils.join("‚‗‚", Strarray)).apply();


    }

    public void putLanguage(Context context, String language) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(LANG, language).apply();
    }

    public String getLanguage(final Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to "ar" when no language has been stored, including right after
        // clearSharedPreferences.
        String language = prefs.getString(LANG, "ar");
        return language;
    }
    //access token
    public void addAccessToken(Context context, String accessToken){
        // ACCESS_TOKEN is a separate key from USER_TOKEN; setting one leaves the other unchanged.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when no token was stored.
        String token = prefs.getString(ACCESS_TOKEN, "");
        return token;
    }

    //user token
    public void setUserToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Stored under USER_TOKEN, apart from the access token.
        prefs.edit().putString(USER_TOKEN, token).apply();
    }

    public String getUserToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(USER_TOKEN, "");
        return token;
    }

    public void setAppTheme(Context context, String theme) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(APP_THEME, theme).apply();
    }

    public String getAppTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to "def" when no theme has been stored.
        String theme = prefs.getString(APP_THEME, "def");
        return theme;
    }

    public void clearSharedPreferences(final Context mContext) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Removes every key in the file, including language, theme and the login flag, so
        // getLoggedIn then returns false and getLanguage returns "ar".
        editor.clear();
        // commit writes synchronously and blocks until the clear reaches disk, unlike the apply
        // calls used by the setters.
        editor.commit();
    }
}
