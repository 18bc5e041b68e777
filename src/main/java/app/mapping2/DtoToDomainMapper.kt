package app.mapping2

/**
 * The mappers from a network DTO to its domain model; the same contract as Mapper2.
 */
typealias DtoToDomainMapper<S, D> = Mapper2<S, D>
