package nz.co.fenrevel.wrapper;

public final class BuildConfig {
}
