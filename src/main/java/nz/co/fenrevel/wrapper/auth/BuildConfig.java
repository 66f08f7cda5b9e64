package nz.co.fenrevel.wrapper.auth;

public final class BuildConfig {
}
