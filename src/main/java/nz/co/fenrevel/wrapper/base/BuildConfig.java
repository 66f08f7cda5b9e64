package nz.co.fenrevel.wrapper.base;

public final class BuildConfig {
}
