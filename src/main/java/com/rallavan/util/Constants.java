/*
 * Collects the app's settings as static fields of a class that cannot be instantiated: the
 * environment switch, server paths, intent and preference keys, request codes, cache and
 * thread-pool sizes, and network defaults. ENV is read during class initialization to derive
 * BASE_URI, DO_LOGGING and IS_TEST, so the order of these declarations matters. URL and content
 * URI fields are templates with %s and %d placeholders that are filled in with arguments of the
 * matching type. The user agent string is built once, when the class is first loaded, from the
 * device's build fields and default locale.
 */
package com.rallavan.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class Constants {
    // Environment variables
    public static final Environment ENV = Environment.prod;
    /**
     * getBaseUri switches on ENV, so ENV must be declared above this line. A non-constant static
     * field is still null while the class initializes, and a switch on a null enum throws
     * NullPointerException.
     */
    public static final String BASE_URI = getBaseUri();
    /**
     * Boolean and String fields with literal values are compile-time constants that Java copies
     * into every class that reads them. After changing one, rebuild all classes that use it.
     * DO_LOGGING and BASE_URI are not constants and are read at run time.
     */
    public static final boolean STANDALONE = false;
    /**
     * This is true for local, dev and test and false for prod, so with ENV set to prod both this
     * flag and IS_TEST are false.
     */
    public static final boolean DO_LOGGING = ENV != Environment.prod;
    public static final boolean IS_TEST = ENV != Environment.prod;
    public static final Platform PLATFORM = Platform.android;

    public static final String KEY = "YOUR_KEY";

    // Server part
    public static final String GCM_SENDERS_ID = "YOUR_GCM_SENDER_ID";
    public static final int RETRY_SLEEP_TIME_MILLIS = 1000;
    /**
     * Context.BIND_AUTO_CREATE makes bindService start the service if it is not already running.
     */
    public static final int BIND_TYPE = Context.BIND_AUTO_CREATE;
    public static final int MAX_AVATAR_SIZE = 1024;
    public static final boolean ENABLE_SERVER = true;
    public static final boolean ENABLE_INAPPPURCHASE = true;
    public static final boolean ENABLE_NOTIFICATIONS = true;
    // end of server part

    // Options menu
    public static final boolean NOTIFICATIONS_AVAILABLE = true;

    // Extra args parameters
    // Generic
    public static final String EXTRA_ARGS_PARAM = "extra_args";
    // Chapters S
    public static final String CHAPTER_INDEX_PARAM = "chapter";
    public static final String BOOK_ITEM_PARAM = "book";
    /**
     * This key has the same text as LIST_ITEM_PARAM. If a Bundle or Intent receives both, it keeps
     * only the value written last.
     */
    public static final String STRING_ITEM_PARAM = "item";
    public static final String CHAPTERS_ITEM_PARAM = "chapters";
    // Chapters E
    // Reader S
    public static final String LIST_ITEM_PARAM = "item";
    public static final String POSITION_PARAM = "position";
    public static final String READMODE_PARAM = "readmode";
    public static final String ISACTIVE_ITEM_PARAM = "isactive";
    // Reader E
    // Media S
    public static final String SEEK_PARAM = "seek";
    // Media E
    // Alert intent args
    public static final String INTENT_TITLE_PARAM = "title";
    public static final String INTENT_MESSAGE_PARAM = "message";
    // Extra args parameters

    // Database data
    public static final int DATABASE_VERSION = 8;

    // Server query parameters
    public static final String PLATFORM_PARAMETER = "platform";
    public static final String VERSION_PARAMETER = "version";
    public static final String VERSION_CODE_PARAMETER = "vcode";
    public static final String UDID_PARAMETER = "udid";
    public static final String ORIENTATION_PARAMETER = "orientation";
    public static final String WIDTH_PARAMETER = "width";
    public static final String HEIGHT_PARAMETER = "height";
    public static final String SIZE_PARAMETER = "size";
    /**
     * Resolves only when the app's package is com.rallavan.androidstore, the same name as
     * STORE_PACKAGE.
     */
    public static final String RAW_RESOURCES = "android.resource://com.rallavan.androidstore/raw/";
    public static final String AUDIO_PARAMETER = "audio";
    public static final String TEXT_PARAMETER = "text";
    public static final String NONE_TEXT = "none";
    public static final String TAB_PARAM = "tab";
    public static final String PAGE_PARAMETER = "page";
    /**
     * PAGE_PARAMETER and PAGE_PARAM have the same text, so the two names can be used for the same
     * key.
     */
    public static final String PAGE_PARAM = "page";
    public static final String FREE_PARAMETER = "free";
    public static final String STORE_PARAMETER = "shop";
    public static final String DEVICE_NAME_PARAMETER = "name";
    public static final String DEVICE_MODEL_PARAMETER = "model";
    public static final String OS_VERSION_PARAMETER = "os";
    public static final String LANGUAGE_PARAMETER = "lang";
    public static final String TIMEZONE_PARAMETER = "tz";
    public static final String COUNTRY_PARAMETER = "country";
    public static final String GMT_PARAMETER = "gmt";
    public static final String API_VERSION_PARAMETER = "v";
    public static final String TEST_PARAMETER = "test";
    public static final String SECTION_PARAMETER = "section";

    public static final String API_VERSION = "2";
    // /Server query parameters

    // URLs
    public static final String URL_REGISTER_TOKEN = "store/notification/%s/register.xml";
    public static final String URL_UNREGISTER_TOKEN = "store/notification/%s/unregister.xml";
    public static final String URL_BANNER = "store/banners.json";
    public static final String URL_AUTHORS = "store/authors.xml";
    /**
     * %d accepts only integer arguments. Formatting with 42 gives "store/authors/42.json", but
     * passing a String throws IllegalFormatConversionException. The %s templates accept any
     * object.
     */
    public static final String URL_AUTHOR_ID = "store/authors/%d.json";
    public static final String URL_AUTHOR_BOOKS = "store/authors/%d/books.xml";
    public static final String URL_BOOKS = "store/books.xml";
    public static final String URL_CATEGORIES = "store/categories.xml";
    public static final String URL_BOOKS_FEATURED = "store/books/featured.xml";
    public static final String URL_BOOKS_RECENT = "store/books/recent.xml";
    public static final String URL_BOOKS_POPULAR = "store/books/popular.xml";
    public static final String URL_BOOKS_CATEGORY = "store/books/category/%d.xml";
    public static final String URL_BOOKS_AUTHOR = "store/books/author/%s.xml";
    public static final String URL_BOOK = "store/books/%s.json";
    public static final String URL_BOOKS_SIMILAR = "store/books/similar/%s.xml";
    public static final String URL_BOOKS_RELEATED = "store/books/related/%s.xml";
    public static final String URL_BOOKS_SEARCH = "store/books/search/%s.xml";
    public static final String URL_CHAPTERS = "store/chapters/%s.xml";
    public static final String URL_CHAPTERS_JSON = "store/chapters/%s.json";
    public static final String URL_USER_LOGIN = "store/users/login.json";
    public static final String URL_USER_SAVE = "store/users/save.json";
    public static final String URL_USER_REGISTER = "store/users/register.json";
    public static final String URL_USER_SYNC = "store/users/sync.json";
    public static final String URL_USER_VERIFY = "store/users/verify.json";
    public static final String URL_USER_RESTORE = "store/users/password.json";
    public static final String URL_REGISTER_ACCESS = "store/user/%s/access.xml";
    public static final String URL_VERIFY = "store/purchase/%s/verify.json";
    /**
     * Takes three %s arguments in order. Supplying fewer throws MissingFormatArgumentException.
     */
    public static final String URL_PURCHASE = "store/purchase/%s/%s/%s";
    public static final String URL_DOWNLOAD_AUDIO = "download/audios/%s";
    public static final String URL_DOWNLOAD_TEXT = "download/text/%d";
    public static final String URL_DOWNLOAD_CONFIGURATION = "download/configuration";
    public static final String URL_DOWNLOAD_METADATA = "download/metadata";
    // /URLs

    public static final String STORE_PACKAGE = "com.rallavan.androidstore";
    public static final String STORE_ID = "androidstore";
    public static final String BOOK_TEXTTYPE = "plain";
    public static final String BOOK_AUDIO_FORMAT = "m4a";
    public static final boolean BOOK_IS_AUDIO = true;
    public static final String LIBRARY_FOLDER = "library";

    public static final boolean CHAPTER_TABLE_BANNER_ENABLED = false;
    public static final boolean CHAPTER_TABLE_BANNER_STORE_ENABLED = false;
    /**
     * These links are null, not empty strings. Any reader must test for null before using them
     * while the banner flags above stay false.
     */
    public static final String CHAPTER_TABLE_BANNER_LINK = null;
    public static final String CHAPTER_TABLE_BANNER_WEB_LINK = null;
    public static final String CHAPTER_TABLE_BANNER_STORE_LINK = null;
    public static final String CHAPTER_TABLE_BANNER_ISINSTALLED_LINK = null;

    public static final String LM_CONTENT_RESOLVER_AUTHORITY = "com.rallavan.androidstore.provider";
    public static final String LM_SEARCH_CONTENT_RESOLVER_AUTHORITY = "com.rallavan.androidstore.provider.suggestion";
    public static final String LM_LIBRARY_CONTENT_RESOLVER_AUTHORITY = "com.rallavan.androidstore.provider.library";
    public static final String LM_LIBRARY_CONTENT_RESOLVER_URI = "content://com.rallavan.androidstore.provider.library/%s";
    public static final String LM_REST_CONTENT_RESOLVER_AUTHORITY = "com.rallavan.androidstore.provider.rest";
    /**
     * String.format inserts the url argument exactly as given, without escaping it. Any '&' or '?'
     * inside the argument is therefore read as part of this URI's query string.
     */
    public static final String LM_REST_CONTENT_RESOLVER_URI = "content://com.rallavan.androidstore.provider.rest/?url=%s";

    // CHAPTER TABS TAGS S
    public static final String RECENT_TAB_TAG = "recent";
    /**
     * The popular tab uses the tag "top", not "popular".
     */
    public static final String POPULAR_TAB_TAG = "top";
    public static final String FEATURED_TAB_TAG = "featured";

    public static final String CATEGORIES_TAB_TAG = "categories";
    // CHAPTER TABS TAGS E

    public static final String BACKGROUND_IMAGE_URL = "store/image/%s/background";
    public static final String CHAPTER_IMAGE_URL = "store/image/%s/chapters/%s";
    public static final String CHAPTER_THUMBNAIL_IMAGE_URL = "store/image/%s/chapters/%s/thumbnail";

    // Preference keys
    public static final String PREFKEY_POSITION = "position";
    public static final String PREFKEY_POSITION_CLICK = "positionclick";
    public static final String PREFKEY_TIME = "time";
    public static final String PREFKEY_EBOOK = "prefs_ebook";
    public static final String PREFKEY_AUDIO = "prefs_audio";
    public static final String PREFKEY_MORE_BOOKS = "prefs_more_books";
    public static final String PREFKEY_MORE_BOOKS_CLICKABLE = "prefs_more_books_clickable";
    /**
     * This preference key has the same text as TAB_PARAM. PREFKEY_POSITION and PREFKEY_READMODE
     * likewise share their text with POSITION_PARAM and READMODE_PARAM.
     */
    public static final String PREFKEY_TAB_POSITION = "tab";
    public static final String PREFKEY_CLEAN_SEARCH_SUGGESTIONS = "prefs_clean_search_suggestions";
    public static final String PREFKEY_STORE = "prefs_store";
    public static final String PREFKEY_USER_TERMS = "prefs_terms";
    public static final String PREFKEY_NOTIFICATION = "prefs_notification";
    /**
     * Differs from PREFKEY_NOTIFICATION only by the missing "s" in "pref", so the two are separate
     * preference entries.
     */
    public static final String PREFKEY_NOTIFICATION_REGISTER = "pref_notification";
    public static final String PREFKEY_NOTIFICATION_NEW = "pref_notification_new";
    public static final String PREFKEY_NOTIFICATION_TOP = "pref_notification_top";
    public static final String PREFKEY_NOTIFICATION_PROMO = "pref_notification_promo";
    public static final String PREFKEY_READPOSITION = "readposition";
    public static final String PREFKEY_READMODE = "readmode";
    public static final String PREFKEY_PLAYING = "playing";

    // Display tabs
    public static final boolean SHOW_FEATURED_TAB = true;
    public static final boolean SHOW_RECENT_TAB = true;
    public static final boolean SHOW_POPULAR_TAB = true;
    public static final boolean SHOW_CATEGORIES_TAB = true;
    public static final boolean SHOW_AUTHORS_TAB = true;
    public static final boolean SHOW_SEARCH_TAB = true;
    public static final boolean SHOW_MYBOOKS_TAB = true;
    public static final boolean USER_ACCOUNT = true;
    // /Display tabs

    // Activity request codes
    public static final int ACTIVITY_LOGIN_USER_RESULT = 11;
    public static final int ACTIVITY_REQUEST_CAMERA_RESULT = 22;
    public static final int ACTIVITY_SELECT_MEDIA_RESULT = 33;
    public static final int ACTIVITY_CONFIG_RESULT = 55;
    public static final int ACTIVITY_REQUEST_CODE_SEARCH = 111;
    public static final int ACTIVITY_SHOW_USER_ACCOUNT = 66;
    public static final int ACTIVITY_IAB_RESULT = 300;

    // Session parameters tags
    // get gallery/camera permission
    public static final int REQUEST_CAMERA_PERMISSION_RESULT = 44;
    public static final int REQUEST_GALLERY_PERMISSION_RESULT = 45;
    // session parameters tags

    public static final int MAX_RETRIES = 1;
    public static final int DISK_CACHE_VERSION = 1;
    public static final int DISK_CACHE_VALUE_ENTRIES_COUNT = 1;
    /**
     * Evaluates to 52,428,800 bytes. The internal size below is 5,242,880 bytes. Both fit easily
     * in an int.
     */
    public static final int DISK_CACHE_SIZE_EXTERNAL = 50 * 1024 * 1024; // 50MB for external disk
    public static final int DISK_CACHE_SIZE_INTERNAL = 5 * 1024 * 1024;  // 5MB for internal disk

    // Media S
    public static final int SEEK_DELTA_MS = 3 * 1000;  // 3 seconds
    public static final int MAX_SEEK_DELTA_MS = SEEK_DELTA_MS * 3;  // 9 seconds
    // Media E

    // Lists S
    public static final int DEFAULT_LIST_PAGE_SIZE = 30;
    /**
     * A page holds 30 items, and this adds 10 more.
     */
    public static final int DEFAULT_LIST_PAGE_SIZE_OVERFLOW = 10;
    // Lists E

    // Long press
    public static final int LONG_PRESS_COUNT = 5;
    public static final int IO_BUFFER_SIZE = 1024;

    public static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * The private constructor, together with the final class, means the fields can only be reached
     * statically.
     */
    private Constants() {
    }

    public enum Environment {
        local, dev, test, prod
    }

    public enum Platform {
        android, blackberry, amazon
    }

    /**
     * Environment has only the four values handled here, but Java requires the default branch.
     * Without it, a switch statement over an enum does not count as returning on every path.
     */
    private static String getBaseUri() {
        switch (ENV) {
            case local:
                return "http://localhost:8080/store/";
            case dev:
                return "http://192.168.0.7:8080/store/";
            case test:
                return "https://test.bookstore.example/storetest/";
            case prod:
                return "https://www.bookstore.example/store/";
            default:
                throw new IllegalArgumentException("Environment not known");
        }
    }

    public static final int DOWNLOAD_IMAGE_POOL_SIZE = 20;
    /**
     * Each queue starts with twice as many slots as its pool has threads: 40 for images, and 10
     * each for the REST and JSON pools.
     */
    public static final int DOWNLOAD_IMAGE_POOL_QUEUE_INITIAL_CAPACITY = DOWNLOAD_IMAGE_POOL_SIZE * 2;
    public static final int DOWNLOAD_IMAGE_POOL_KEEP_ALIVE = 30;

    public static final int DOWNLOAD_REST_POOL_SIZE = 5;
    public static final int DOWNLOAD_REST_POOL_QUEUE_INITIAL_CAPACITY = DOWNLOAD_REST_POOL_SIZE * 2;
    public static final int DOWNLOAD_REST_POOL_KEEP_ALIVE = 30;
    public static final int DOWNLOAD_REST_RETRIES = 1;

    public static final int DOWNLOAD_JSON_POOL_SIZE = 5;
    public static final int DOWNLOAD_JSON_POOL_QUEUE_INITIAL_CAPACITY = DOWNLOAD_JSON_POOL_SIZE * 2;
    public static final int DOWNLOAD_JSON_POOL_KEEP_ALIVE = 30;
    public static final int DOWNLOAD_JSON_RETRIES = 1;

    public static final int DOWNLOAD_IMAGE_TIMEOUT_RETRIES = 1;

    /**
     * The fallback image is a resource from the Android platform, not one from this app.
     */
    public static final int DOWNLOAD_DEFAULT_ERROR_DRAWABLE_RES_ID = android.R.drawable.ic_dialog_alert;

    public static final int DOWNLOAD_FAST_BITMAP_CACHE = 100;

    /**
     * Concatenated once, when the class initializes, so a later change to the default locale does
     * not show up here. For example: "LM-androidstore (Linux; U; Android <release>;en_US;
     * <device>/<build id>)". There is no space between the release and the locale.
     */
    public static final String DEFAULT_HTTP_USER_AGENT = "LM-"
            + STORE_ID
            + " (Linux; U; Android "
            + Build.VERSION.RELEASE
            + ";"
            + Locale.getDefault().toString()
            + "; "
            + Build.DEVICE
            + "/"
            + Build.ID
            + ")";

    /**
     * Written as seconds times 1000: 15,000 to wait for a connection, and 20,000 for the socket
     * timeout below.
     */
    public static final int DEFAULT_WAIT_FOR_CONNECTION_TIMEOUT = 15 * 1000;
    public static final int DEFAULT_MAX_CONNECTIONS = 4;
    public static final int DEFAULT_SOCKET_TIMEOUT = 20 * 1000;

    public static final String XMLNS = "http://bookstore.example/androidstore/schema";

    public static final int IAB_CACHE_SIZE = 500;
    public static final int IAB_RETRIES = 1;

    /**
     * Context.MODE_PRIVATE creates the preferences file so that only apps running under the same
     * user ID can access it.
     */
    public static final int PREFERENCES_MODE = Context.MODE_PRIVATE;
}
