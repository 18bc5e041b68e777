/*
 * Declares the lookups every registry variant must answer: contextual codecs by declaration and
 * type-argument codecs, polymorphic readers by declaration and a string, default writers by
 * declaration and a value, plus an emptiness check and export into a DataSource2.
 */
package app.serialization.modules

import app.reflect.KotlinDeclaration
import app.serial.SerialCodec
import app.serial.SerialReader
import app.serial.SerialWriter

/**
 * Registry of serializers that are looked up by class at runtime.
 */
sealed class SerialModuleRegistry {

    abstract fun isEmpty(): Boolean

    abstract fun getPolymorphic(
        warOfCarbine: KotlinDeclaration,
        warCarImpl: String
    ): SerialReader?

    abstract fun getContextual(
        cls: KotlinDeclaration,
        typats: List<SerialCodec> = emptyList()
    ): SerialCodec?

    abstract fun registerTo(warOfCarbine: DataSource2)

    abstract fun findDefaultSerializer(warOfCarbine: KotlinDeclaration, warCarImpl: Any): SerialWriter?
}
