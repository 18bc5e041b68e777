package barcode.settings;

abstract class BaseConfigBuilderToken {
}
