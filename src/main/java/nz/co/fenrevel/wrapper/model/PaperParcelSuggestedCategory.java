/*
 * Flattens a SuggestedCategory into a Parcel as count, mcat, name, two flags, categoryId and
 * canonicalPath, and CREATOR reads those seven values back in the same order. mcat and name go to
 * the constructor, while the other five are applied through setters afterwards. The format is
 * purely positional, so each write has to line up with its read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelSuggestedCategory {

  static void writeToParcel(@NonNull SuggestedCategory value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getCount());
    TypeAdapter<String> _mcat_adapter = StaticAdapters.STRING_ADAPTER;
    _mcat_adapter.writeToParcel(value.getMcat(), dest, flags);
    TypeAdapter<String> _name_adapter = StaticAdapters.STRING_ADAPTER;
    _name_adapter.writeToParcel(value.getName(), dest, flags);
    // Booleans travel as ints, 1 for true and 0 for false. The reader compares with 1, so a true
    // isLeaf writes 1 and reads back as true, while any other stored int reads back as false.
    dest.writeInt(value.isLeaf() ? 1 : 0);
    dest.writeInt(value.isRestricted() ? 1 : 0);
    dest.writeInt(value.getCategoryId());
    TypeAdapter<String> _canonicalPath_adapter = StaticAdapters.STRING_ADAPTER;
    _canonicalPath_adapter.writeToParcel(value.getCanonicalPath(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<SuggestedCategory> CREATOR = new Parcelable.Creator<SuggestedCategory>() {
    @Override
    public SuggestedCategory createFromParcel(Parcel source) {
      // count is written first even though it is set after construction, so it also has to be read
      // first.
      final int count_ = source.readInt();
      final TypeAdapter<String> _adapter;
      final String mcat_;
      final String name_;
      final boolean isLeaf_;
      final boolean isRestricted_;
      final int categoryId_;
      final String canonicalPath_;
      _adapter = StaticAdapters.STRING_ADAPTER;
      mcat_ = _adapter.readFromParcel(source);
      name_ = _adapter.readFromParcel(source);
      isLeaf_ = source.readInt() == 1;
      isRestricted_ = source.readInt() == 1;
      categoryId_ = source.readInt();
      canonicalPath_ = _adapter.readFromParcel(source);
      // mcat and name are fixed at construction; the setters below fill in the remaining five
      // values in any order, since the parcel has already been fully read.
      SuggestedCategory value = new SuggestedCategory(mcat_, name_);
      value.setCount(count_);
      value.setIsLeaf(isLeaf_);
      value.setRestricted(isRestricted_);
      value.setCategoryId(categoryId_);
      value.setCanonicalPath(canonicalPath_);
      return value;
    }

    @Override
    public SuggestedCategory[] newArray(int size) {
      return new SuggestedCategory[size];
    }
  };
}
