/*
 * Flattens CarSellCreateLookupMetadata into a Parcel and rebuilds it, covering its own photo list
 * and the fees, makes and seller fields it inherits. Each field type gets a TypeAdapter:
 * ParcelableAdapter wraps a type's CREATOR, and ListAdapter applies an element adapter to each
 * list item. writeToParcel and createFromParcel both handle the fields in one fixed order
 * (photoUrls, fees, makesAndModels, seller) and must stay in step.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCarSellCreateLookupMetadata {

  /**
   * Each element adapter is declared before the list adapter built from it, because static fields
   * are initialised in the order they appear. Moving a list adapter above its element adapter
   * would give it null.
   */
  static final TypeAdapter<CarSellPhotoUrl> CAR_SELL_PHOTO_URL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarSellPhotoUrl.CREATOR);

  static final TypeAdapter<List<CarSellPhotoUrl>> CAR_SELL_PHOTO_URL_LIST_ADAPTER =
      new ListAdapter<>(CAR_SELL_PHOTO_URL_PARCELABLE_ADAPTER);

  static final TypeAdapter<CarSellFees> CAR_SELL_FEES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarSellFees.CREATOR);

  static final TypeAdapter<CarMakeAndModels> CAR_MAKE_AND_MODELS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarMakeAndModels.CREATOR);

  static final TypeAdapter<List<CarMakeAndModels>> CAR_MAKE_AND_MODELS_LIST_ADAPTER =
      new ListAdapter<>(CAR_MAKE_AND_MODELS_PARCELABLE_ADAPTER);

  static final TypeAdapter<SellerInfo> SELLER_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(SellerInfo.CREATOR);

  @SuppressWarnings("unchecked")
  @NonNull
  static final Parcelable.Creator<CarSellCreateLookupMetadata> CREATOR =
      new Parcelable.Creator<CarSellCreateLookupMetadata>() {
        @Override
        public CarSellCreateLookupMetadata createFromParcel(Parcel source) {
          // The two lists go through Utils.readNullable to match the writeNullable calls, while
          // fees and seller are read straight from their adapters.
          List<CarSellPhotoUrl> photoUrls =
              Utils.readNullable(source, CAR_SELL_PHOTO_URL_LIST_ADAPTER);
          CarSellFees fees =
              CAR_SELL_FEES_PARCELABLE_ADAPTER.readFromParcel(source);
          List<CarMakeAndModels> makesAndModels =
              Utils.readNullable(source, CAR_MAKE_AND_MODELS_LIST_ADAPTER);
          SellerInfo seller =
              SELLER_INFO_PARCELABLE_ADAPTER.readFromParcel(source);

          // The constructor takes only photoUrls, so the inherited fields are assigned afterwards.
          // This works because those fields are package-private and in the same package.
          CarSellCreateLookupMetadata metadata = new CarSellCreateLookupMetadata(photoUrls);
          metadata.fees = fees;
          metadata.makesAndModels = makesAndModels;
          metadata.seller = seller;
          return metadata;
        }

        @Override
        public CarSellCreateLookupMetadata[] newArray(int size) {
          return new CarSellCreateLookupMetadata[size];
        }
      };

  static void writeToParcel(@NonNull CarSellCreateLookupMetadata target, @NonNull Parcel dest,
      int flags) {
    // The order of these calls is the parcel layout that createFromParcel above reads back.
    Utils.writeNullable(target.photoUrls, dest, flags, CAR_SELL_PHOTO_URL_LIST_ADAPTER);
    CAR_SELL_FEES_PARCELABLE_ADAPTER.writeToParcel(target.fees, dest, flags);
    Utils.writeNullable(target.makesAndModels, dest, flags, CAR_MAKE_AND_MODELS_LIST_ADAPTER);
    SELLER_INFO_PARCELABLE_ADAPTER.writeToParcel(target.seller, dest, flags);
  }
}
