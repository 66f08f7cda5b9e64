/*
 * Parcels one page of member ledger data. writeToParcel writes the total count, page, page size
 * and item list, and CREATOR.createFromParcel reads them in that order and applies them through
 * setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelMemberLedger {

  static final TypeAdapter<MemberLedgerItem> MEMBER_LEDGER_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MemberLedgerItem>(null);

  /**
   * Wraps the per-item adapter so the whole list is written entry by entry with MemberLedgerItem's
   * own Parcelable code.
   */
  static final TypeAdapter<List<MemberLedgerItem>> MEMBER_LEDGER_ITEM_LIST_ADAPTER =
      new ListAdapter<MemberLedgerItem>(MEMBER_LEDGER_ITEM_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<MemberLedger> CREATOR
      = new Parcelable.Creator<MemberLedger>() {
    @Override
    public MemberLedger createFromParcel(android.os.Parcel source) {
      // The paging values are boxed Integers read through readNullable, so a page with no known
      // total count comes back as null instead of being forced to a number.
      Integer totalCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer page = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer pageSize = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      List<MemberLedgerItem> list = Utils.readNullable(source, MEMBER_LEDGER_ITEM_LIST_ADAPTER);

      MemberLedger value = new MemberLedger();
      value.setTotalCount(totalCount);
      value.setPage(page);
      value.setPageSize(pageSize);
      value.setList(list);
      return value;
    }

    @Override
    public MemberLedger[] newArray(int size) {
      return new MemberLedger[size];
    }
  };

  static void writeToParcel(@NonNull MemberLedger value, @NonNull android.os.Parcel dest,
      int flags) {
    // Null counts and a null list are all accepted here, because each value goes through
    // writeNullable.
    Utils.writeNullable(value.getTotalCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPage(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPageSize(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getList(), dest, flags, MEMBER_LEDGER_ITEM_LIST_ADAPTER);
  }
}
