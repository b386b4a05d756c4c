package net.obvario.clupy.model

/**
 * What a top-cups banner stands for; value is the type number the server sends
 * (TopCupsBannerDto.type), and a banner of an unknown type is dropped. The numbers follow
 * ClubMatchType's: 2 a cup, 3 the champions league. Parcels carry the constant's name.
 */
enum class TopCupsBannerType(val value: Int) {
    CUP(2),
    CCL(3)
}
