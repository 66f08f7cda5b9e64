// Stand-in for Firebase App Indexing (not served): a page of the app that the on-device index
// may list, by name and URL.
package com.google.firebase.appindexing;

public final class Indexable {
    public final String name;
    public final String url;

    private Indexable(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public static class Builder {
        private String name;
        private String url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            return new Indexable(name, url);
        }
    }
}
