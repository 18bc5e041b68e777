package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ScanParamsBuilder extends G0_2 implements m1_2 {
  ScanParamsBuilder(ScanParamsBuilderToken unused) {
    super(ScanParams.defaultInstance);
  }

  public final ScanParamsBuilder setRangeList(RangeListBuilder value) {
    this.l();
    ScanParams params = ((ScanParams) this.b);
    RangeList list = (RangeList) value.h();
    list.getClass();
    params.rangeList = list;
    params.presenceBits |= 32;
    return this;
    
  }

  public final ScanParamsBuilder setPayload(zzdf payload) {
    this.l();
    ScanParams params = ((ScanParams) this.b);
    payload.getClass();
    params.presenceBits |= 2;
    params.payload = payload;
    return this;
    
  }
}
