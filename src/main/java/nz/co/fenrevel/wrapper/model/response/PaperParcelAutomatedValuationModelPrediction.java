/*
 * Parcels AutomatedValuationModelPrediction as three ints (the prediction, variance and confidence
 * level) followed by a Date. The CREATOR reads them in that order and passes all four to the
 * constructor. The constructor's argument order, the read order and the write order in
 * writeToParcel must therefore agree.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

@Instrumented
final class PaperParcelAutomatedValuationModelPrediction {

  /**
   * Encodes the Date with Java serialization, which works because Date implements Serializable.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  @NonNull
  static final Parcelable.Creator<AutomatedValuationModelPrediction> CREATOR = new Parcelable.Creator<AutomatedValuationModelPrediction>() {
    @Override
    public AutomatedValuationModelPrediction createFromParcel(Parcel source) {
      int prediction;
      prediction = source.readInt();
      int variance;
      variance = source.readInt();
      int confidenceLevel;
      confidenceLevel = source.readInt();
      Date predictionDate;
      predictionDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      // Three ints of the same type are passed by position, so swapping two of them would compile
      // but mix up prediction, variance and confidence.
      return new AutomatedValuationModelPrediction(prediction, variance, confidenceLevel, predictionDate);
    }

    @Override
    public AutomatedValuationModelPrediction[] newArray(int size) {
      return new AutomatedValuationModelPrediction[size];
    }
  };

  static void writeToParcel(@NonNull AutomatedValuationModelPrediction target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getPrediction());
    dest.writeInt(target.getVariance());
    dest.writeInt(target.getConfidenceLevel());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(target.getPredictionDate(), dest, flags);
  }
}
