/*
 * Lists keyword constants as enum entries, with no fields or methods beyond the built-in name and
 * ordinal.
 */
package com.solsania.worshippad.ads

enum class AdsKeywords {

    PADS,
    INSTRUMENTOS,
    MUSICA,
    IGREJA,
    BIBLIA,
    LOUVOR,
    GOSPEL,
    BATERIA,
    GUITARRA,
    TECLADO,
    PIANO,
    VIOLAO,
    CONTRABAIXO,
    BAIXO,
    SAX,
    CORAL,
    CANTOR,
    CANTORA,
    BATISTA,
    ASSEMBLEIA,
    PENTECOSTAL,
    CONGREGAÇÃO,
    ADORACAO,
    ADORADOR,
    ADORADORA,
    ADORAR,
    /**
     * Accented and unaccented spellings are separate entries, so each has its own name and
     * ordinal.
     */
    AFINAÇÃO,
    AFINACAO,
    AFINAR,
    CIFRACLUB,
    CIFRA,
    CIFRAS
}
