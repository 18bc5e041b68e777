package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class ScanRequestBuilder extends G0_2 implements m1_2 {
  ScanRequestBuilder(ScanRequestBuilderToken unused) {
    super(ScanRequest.defaultInstance);
  }

  public final ScanRequestBuilder setParams(ScanParamsBuilder value) {
    this.l();
    ScanRequest request = ((ScanRequest) this.b);
    ScanParams params = (ScanParams) value.h();
    params.getClass();
    request.params = params;
    request.presenceBits |= 1;
    return this;
    
  }

  public final ScanRequestBuilder setRegion(CropOptionsBuilder builder) {
    this.l();
    ScanRequest request = ((ScanRequest) this.b);
    CropOptions options = (CropOptions) builder.h();
    options.getClass();
    request.region = options;
    request.presenceBits |= 2;
    return this;
    
  }
}
