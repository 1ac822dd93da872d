/*
 * Checks under Robolectric that the values in Constants fit together at runtime: the environment
 * flags, the user agent, the format patterns for REST paths and content-resolver URIs, and the
 * Android preference, bind and resource settings. Each test builds real strings or objects from
 * the constants and compares them with literals or with what Android parses back, so a changed
 * pattern or key fails here. The only state the tests share is the application's preferences file.
 */
package com.rallavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void baseUriAndFlagsFollowEnvironment() {
        assertEquals(Constants.Environment.prod, Constants.ENV);
        assertEquals("https://www.bookstore.example/store/", Constants.BASE_URI);
        assertFalse(Constants.DO_LOGGING);
        assertFalse(Constants.IS_TEST);
    }

    @Test
    public void userAgentIsBuiltFromDeviceAndLocale() {
        assertEquals("LM-androidstore (Linux; U; Android " + Build.VERSION.RELEASE + ";"
                        + Locale.getDefault() + "; " + Build.DEVICE + "/" + Build.ID + ")",
                Constants.DEFAULT_HTTP_USER_AGENT);
    }

    @Test
    public void requestPathsFillTheirPatterns() {
        String query = "?" + Constants.PLATFORM_PARAMETER + "=" + Constants.PLATFORM
                + "&" + Constants.API_VERSION_PARAMETER + "=" + Constants.API_VERSION;
        // BASE_URI ends in "store/" and URL_AUTHOR_ID starts with "store/", so the joined path
        // repeats "store/store/". The id 7 fills a numeric conversion.
        assertEquals("https://www.bookstore.example/store/store/authors/7.json?platform=android&v=2",
                Constants.BASE_URI + String.format(Constants.URL_AUTHOR_ID, 7) + query);
        assertEquals("store/purchase/user/book/token",
                String.format(Constants.URL_PURCHASE, "user", "book", "token"));
        assertEquals("store/image/b1/chapters/c2/thumbnail",
                String.format(Constants.CHAPTER_THUMBNAIL_IMAGE_URL, "b1", "c2"));
        // Because that conversion is numeric, the string "7" is rejected rather than formatted.
        assertThrows(IllegalFormatConversionException.class,
                () -> String.format(Constants.URL_AUTHOR_ID, "7"));
    }

    @Test
    public void contentUrisCarryTheirAuthorities() {
        Uri library = Uri.parse(String.format(Constants.LM_LIBRARY_CONTENT_RESOLVER_URI, "books"));
        assertEquals(Constants.LM_LIBRARY_CONTENT_RESOLVER_AUTHORITY, library.getAuthority());
        assertEquals("books", library.getLastPathSegment());

        String url = Constants.BASE_URI + String.format(Constants.URL_BOOKS_SEARCH, "a b&c");
        // Encoding the url first keeps its own "?" and "&" from splitting the outer query, so
        // getQueryParameter decodes the whole url back, "a b&c" included.
        Uri rest = Uri.parse(String.format(Constants.LM_REST_CONTENT_RESOLVER_URI, Uri.encode(url)));
        assertEquals(Constants.LM_REST_CONTENT_RESOLVER_AUTHORITY, rest.getAuthority());
        assertEquals(url, rest.getQueryParameter("url"));

        // RAW_RESOURCES plus a resource name must parse with STORE_PACKAGE as its authority.
        assertEquals(Constants.STORE_PACKAGE, Uri.parse(Constants.RAW_RESOURCES + "intro").getAuthority());
    }

    @Test
    public void androidSettingsWorkWithContext() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(Constants.STORE_ID, Constants.PREFERENCES_MODE);
        prefs.edit()
                .putBoolean(Constants.PREFKEY_NOTIFICATION, true)
                .putBoolean(Constants.PREFKEY_NOTIFICATION_REGISTER, false)
                .commit();
        // A second lookup of the same file shows the commit was stored under STORE_ID. The
        // defaults are the opposite of the stored values, so a missing key fails.
        SharedPreferences reread = context.getSharedPreferences(Constants.STORE_ID, Constants.PREFERENCES_MODE);
        assertEquals(true, reread.getBoolean(Constants.PREFKEY_NOTIFICATION, false));
        assertEquals(false, reread.getBoolean(Constants.PREFKEY_NOTIFICATION_REGISTER, true));

        assertEquals(Context.BIND_AUTO_CREATE, Constants.BIND_TYPE);
        assertEquals("ic_dialog_alert",
                context.getResources().getResourceEntryName(Constants.DOWNLOAD_DEFAULT_ERROR_DRAWABLE_RES_ID));

        Bundle args = new Bundle();
        args.putString(Constants.STRING_ITEM_PARAM, "text");
        args.putInt(Constants.LIST_ITEM_PARAM, 3);
        // STRING_ITEM_PARAM and LIST_ITEM_PARAM name the same key, so putInt replaces the string
        // and one entry holding 3 remains.
        assertEquals(1, args.size());
        assertEquals(3, args.getInt(Constants.STRING_ITEM_PARAM));
    }
}
