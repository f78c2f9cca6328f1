package jp.co.belvatia.Mogumon;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
