package barcode.settings;

abstract class RangeListBuilderToken {
}
