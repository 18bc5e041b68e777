package barcode.settings;

abstract class ScanParamsBuilderToken {
}
