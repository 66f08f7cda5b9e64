/*
 * Chainable setters: each returns the builder, so title and id calls can be strung together.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

/**
 * Generated-style builder interface of {@link SectionTitleModel_}.
 */
public interface SectionTitleModelBuilder {
  SectionTitleModelBuilder title(int title);

  SectionTitleModelBuilder id(long id);

  SectionTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);
}
