/*
 * Defines the Tangram colour tokens as top-level Compose `Color` constants, grouped into palettes
 * that each run from a light shade (the lowest suffix) to a dark one. Each value is a packed ARGB
 * hex literal whose leading `ff` makes it fully opaque. The constants hold no state and have no
 * call order; other code reads them by name. Only the `public` ones can be reached outside this
 * file, because `private` top-level declarations are file-scoped. The three mode-specific surface
 * colours at the end sit outside the palette scheme. `@file:JvmName` names the JVM facade class
 * for these properties `ColorsKt`, instead of the default `ColorsKtKt` derived from this file
 * name.
 */
@file:JvmName("ColorsKt")

package nz.norbenex.compose.theme

import androidx.compose.ui.graphics.Color

/*
 * Tangram colour tokens.
 *
 * Each colour is named after its palette, followed by its shade.
 */
public val Barbie100: Color = Color(0xfff2afdc)
/**
 * Hex reads as AARRGGBB, so `0xfff44faa` is alpha `ff`, red `f4`, green `4f` and blue `aa`.
 * Dropping the alpha byte, as in `0xf44faa`, leaves alpha `00`, and the colour renders fully
 * transparent. Barbie only has shades 100, 200, 400, 600 and 800, and every one of them is public.
 */
public val Barbie200: Color = Color(0xfff44faa)
public val Barbie400: Color = Color(0xfffd0884)
public val Barbie600: Color = Color(0xffde0270)
public val Barbie800: Color = Color(0xffbe0054)
/**
 * Pohutukawa runs from `fff8f8` at 5 to `9f2023` at 900, getting darker as the number rises.
 * Shades 30, 50, 100 and 900 are private, so code outside this file cannot reference them until
 * their modifier is changed to `public`.
 */
public val Pohutukawa5: Color = Color(0xfffff8f8)
public val Pohutukawa10: Color = Color(0xfffff1f2)
public val Pohutukawa20: Color = Color(0xffffe7e7)
private val Pohutukawa30: Color = Color(0xffffd5d5)
private val Pohutukawa50: Color = Color(0xffffbcbd)
private val Pohutukawa100: Color = Color(0xfffa999b)
public val Pohutukawa200: Color = Color(0xfff57f7e)
public val Pohutukawa300: Color = Color(0xffef6d6b)
public val Pohutukawa400: Color = Color(0xffe95958)
public val Pohutukawa500: Color = Color(0xffe34647)
public val Pohutukawa600: Color = Color(0xffd93a3f)
public val Pohutukawa700: Color = Color(0xffc82630)
public val Pohutukawa800: Color = Color(0xffb21c2a)
private val Pohutukawa900: Color = Color(0xff9f2023)
/**
 * In Jaffa, the public and private shades are interleaved. Check the modifier before referencing a
 * shade from another file, because 5, 20, 50, 100, 600, 700 and 900 are file-private.
 */
private val Jaffa5: Color = Color(0xfffff8f5)
public val Jaffa10: Color = Color(0xfffff2ed)
private val Jaffa20: Color = Color(0xffffe9e1)
public val Jaffa30: Color = Color(0xffffd9ca)
private val Jaffa50: Color = Color(0xffffc6b0)
private val Jaffa100: Color = Color(0xffffaf8f)
public val Jaffa200: Color = Color(0xffff976e)
public val Jaffa300: Color = Color(0xffff8455)
public val Jaffa400: Color = Color(0xfffc723e)
public val Jaffa500: Color = Color(0xfff3632d)
private val Jaffa600: Color = Color(0xffe95219)
private val Jaffa700: Color = Color(0xffd54209)
public val Jaffa800: Color = Color(0xffc23802)
private val Jaffa900: Color = Color(0xffa72f00)
/**
 * Hokeypokey goes one step past 900 to a private 1000 (`803000`). Shade numbers are therefore not
 * capped at 900 across palettes.
 */
private val Hokeypokey5: Color = Color(0xfffffcf0)
public val Hokeypokey10: Color = Color(0xfffffae5)
public val Hokeypokey20: Color = Color(0xfffff4d1)
public val Hokeypokey30: Color = Color(0xffffe8ac)
private val Hokeypokey50: Color = Color(0xffffe18d)
private val Hokeypokey100: Color = Color(0xffffd972)
public val Hokeypokey200: Color = Color(0xffffd35f)
public val Hokeypokey300: Color = Color(0xffffcb4f)
public val Hokeypokey400: Color = Color(0xffffc041)
public val Hokeypokey500: Color = Color(0xfff9af2c)
public val Hokeypokey600: Color = Color(0xffeb9600)
public val Hokeypokey700: Color = Color(0xffd57800)
public val Hokeypokey800: Color = Color(0xffb45600)
public val Hokeypokey900: Color = Color(0xff943900)
private val Hokeypokey1000: Color = Color(0xff803000)
/**
 * Only shades 10, 30, 500 and 700 of Kiwifruit are public. The rest of the ramp is visible only
 * inside this file.
 */
private val Kiwifruit5: Color = Color(0xfffdfff1)
public val Kiwifruit10: Color = Color(0xfffafee0)
private val Kiwifruit20: Color = Color(0xfff3f9d4)
public val Kiwifruit30: Color = Color(0xffeaf2bb)
private val Kiwifruit50: Color = Color(0xffdfe8a4)
private val Kiwifruit100: Color = Color(0xffd4df87)
private val Kiwifruit200: Color = Color(0xffccda70)
private val Kiwifruit300: Color = Color(0xffc1d155)
private val Kiwifruit400: Color = Color(0xffb8cb3d)
public val Kiwifruit500: Color = Color(0xffacc313)
private val Kiwifruit600: Color = Color(0xff9ab91a)
public val Kiwifruit700: Color = Color(0xff88aa28)
private val Kiwifruit800: Color = Color(0xff719c2f)
private val Kiwifruit900: Color = Color(0xff659130)
/**
 * Feijoa keeps its four lightest shades (5 to 30) public. This gives callers light green
 * backgrounds alongside the mid and dark tones 300 to 600 and 800.
 */
public val Feijoa5: Color = Color(0xfff3fff6)
public val Feijoa10: Color = Color(0xffecfdf2)
public val Feijoa20: Color = Color(0xffe1fbea)
public val Feijoa30: Color = Color(0xffc6f3d5)
private val Feijoa50: Color = Color(0xffa8eabe)
private val Feijoa100: Color = Color(0xff87dfa5)
private val Feijoa200: Color = Color(0xff6fd591)
public val Feijoa300: Color = Color(0xff57c57b)
public val Feijoa400: Color = Color(0xff3cb766)
public val Feijoa500: Color = Color(0xff29a754)
public val Feijoa600: Color = Color(0xff229b4b)
private val Feijoa700: Color = Color(0xff1b8940)
public val Feijoa800: Color = Color(0xff137b37)
private val Feijoa900: Color = Color(0xff0f6d2f)
/**
 * From Waitomo500 onward, the red channel is `00`, so these darker greens are built from green and
 * blue alone, for example `00bc82` at 500 and `00714b` at 900.
 */
private val Waitomo5: Color = Color(0xfff1fff7)
public val Waitomo10: Color = Color(0xffe8fef2)
private val Waitomo20: Color = Color(0xffd9fae8)
public val Waitomo30: Color = Color(0xffc4f6de)
private val Waitomo50: Color = Color(0xffa8eed1)
private val Waitomo100: Color = Color(0xff85e3bc)
private val Waitomo200: Color = Color(0xff67d9aa)
public val Waitomo300: Color = Color(0xff4ecf9a)
private val Waitomo400: Color = Color(0xff34c58d)
public val Waitomo500: Color = Color(0xff00bc82)
public val Waitomo600: Color = Color(0xff00aa76)
public val Waitomo700: Color = Color(0xff00986a)
public val Waitomo800: Color = Color(0xff00825a)
public val Waitomo900: Color = Color(0xff00714b)
/**
 * Paua's public shades are 10, 30, 200, 400 and 600. Neighbouring shades such as 500 (`00b3c8`)
 * stay private, so only the public steps of this ramp are available elsewhere.
 */
private val Paua5: Color = Color(0xfff2fdff)
public val Paua10: Color = Color(0xffe7fdff)
private val Paua20: Color = Color(0xffd8fafd)
public val Paua30: Color = Color(0xffc6f1f5)
private val Paua50: Color = Color(0xffb2e8ef)
private val Paua100: Color = Color(0xff94dfe8)
public val Paua200: Color = Color(0xff77d6e1)
private val Paua300: Color = Color(0xff52ccdb)
public val Paua400: Color = Color(0xff24c0d3)
private val Paua500: Color = Color(0xff00b3c8)
public val Paua600: Color = Color(0xff02a5bc)
private val Paua700: Color = Color(0xff0096ae)
private val Paua800: Color = Color(0xff00869f)
private val Paua900: Color = Color(0xff007893)
/**
 * In Tasman, everything from 400 to 900 is public, along with the light shades 10 to 50. Only 5,
 * 100, 200 and 300 are private.
 */
private val Tasman5: Color = Color(0xfff3faff)
public val Tasman10: Color = Color(0xffe1f3ff)
public val Tasman20: Color = Color(0xffcbeaff)
public val Tasman30: Color = Color(0xffaedeff)
public val Tasman50: Color = Color(0xff8dcefc)
private val Tasman100: Color = Color(0xff6bbcf4)
private val Tasman200: Color = Color(0xff52b0f0)
private val Tasman300: Color = Color(0xff3da5eb)
public val Tasman400: Color = Color(0xff279be9)
public val Tasman500: Color = Color(0xff148fe2)
public val Tasman600: Color = Color(0xff007acd)
public val Tasman700: Color = Color(0xff006ebd)
public val Tasman800: Color = Color(0xff0061af)
public val Tasman900: Color = Color(0xff00569e)
/**
 * Every Tiptop shade, 5 through 900, is private. No part of this palette can be used outside this
 * file unless a modifier is changed.
 */
private val Tiptop5: Color = Color(0xfff7faff)
private val Tiptop10: Color = Color(0xfff0f6ff)
private val Tiptop20: Color = Color(0xffe3ecff)
private val Tiptop30: Color = Color(0xffd0dfff)
private val Tiptop50: Color = Color(0xffbdd3ff)
private val Tiptop100: Color = Color(0xffa1c0fe)
private val Tiptop200: Color = Color(0xff84acfa)
private val Tiptop300: Color = Color(0xff659af0)
private val Tiptop400: Color = Color(0xff4d80e5)
private val Tiptop500: Color = Color(0xff3b71dc)
private val Tiptop600: Color = Color(0xff2f62c9)
private val Tiptop700: Color = Color(0xff2656b7)
private val Tiptop800: Color = Color(0xff1d479b)
private val Tiptop900: Color = Color(0xff183c84)
/**
 * Hebe exposes only shades 200 (`ac78b8`) and 500 (`7b4288`). The other twelve steps are
 * file-private.
 */
private val Hebe5: Color = Color(0xfffcf7ff)
private val Hebe10: Color = Color(0xfffcefff)
private val Hebe20: Color = Color(0xfff2ddf8)
private val Hebe30: Color = Color(0xffe5c6eb)
private val Hebe50: Color = Color(0xffd1a9da)
private val Hebe100: Color = Color(0xffbc8cc5)
public val Hebe200: Color = Color(0xffac78b8)
private val Hebe300: Color = Color(0xff9660a0)
private val Hebe400: Color = Color(0xff874f92)
public val Hebe500: Color = Color(0xff7b4288)
private val Hebe600: Color = Color(0xff683473)
private val Hebe700: Color = Color(0xff5c2b66)
private val Hebe800: Color = Color(0xff50215a)
private val Hebe900: Color = Color(0xff451b4f)
/**
 * Like Tiptop, the whole Pinot palette is private, so none of its fourteen shades is visible
 * beyond this file.
 */
private val Pinot5: Color = Color(0xfffff5fe)
private val Pinot10: Color = Color(0xffffedfc)
private val Pinot20: Color = Color(0xfff9e0f7)
private val Pinot30: Color = Color(0xffedc1e5)
private val Pinot50: Color = Color(0xffdc9ece)
private val Pinot100: Color = Color(0xffcb82bb)
private val Pinot200: Color = Color(0xffb468a0)
private val Pinot300: Color = Color(0xffa35489)
private val Pinot400: Color = Color(0xff944275)
private val Pinot500: Color = Color(0xff8a3467)
private val Pinot600: Color = Color(0xff812b5f)
private val Pinot700: Color = Color(0xff722152)
private val Pinot800: Color = Color(0xff661647)
private val Pinot900: Color = Color(0xff5a143f)
/**
 * Mordor's public shades are 10, 30, 200 and 400. They run from the near-white `fbf5f6` to the
 * mid-dark `6f5253`.
 */
private val Mordor5: Color = Color(0xfffefafb)
public val Mordor10: Color = Color(0xfffbf5f6)
private val Mordor20: Color = Color(0xfff0e8e8)
public val Mordor30: Color = Color(0xffdfd3d4)
private val Mordor50: Color = Color(0xffc9b9b9)
private val Mordor100: Color = Color(0xffad9696)
public val Mordor200: Color = Color(0xff94797a)
private val Mordor300: Color = Color(0xff806263)
public val Mordor400: Color = Color(0xff6f5253)
private val Mordor500: Color = Color(0xff5d4244)
private val Mordor600: Color = Color(0xff4d3739)
private val Mordor700: Color = Color(0xff422e2f)
private val Mordor800: Color = Color(0xff352524)
private val Mordor900: Color = Color(0xff291e1e)
/**
 * All fourteen Bluffoyster shades are public. Their channels fall slightly from red to blue (for
 * example `faf9f8` at 5), which gives a warm grey rather than a neutral one.
 */
public val Bluffoyster5: Color = Color(0xfffaf9f8)
public val Bluffoyster10: Color = Color(0xfff6f5f4)
public val Bluffoyster20: Color = Color(0xffe8e6e3)
public val Bluffoyster30: Color = Color(0xffd7d5d2)
public val Bluffoyster50: Color = Color(0xffc4c0bc)
public val Bluffoyster100: Color = Color(0xffaea9a5)
public val Bluffoyster200: Color = Color(0xff9b9591)
public val Bluffoyster300: Color = Color(0xff85807c)
public val Bluffoyster400: Color = Color(0xff76716d)
public val Bluffoyster500: Color = Color(0xff65605d)
public val Bluffoyster600: Color = Color(0xff5a5653)
public val Bluffoyster700: Color = Color(0xff44413d)
public val Bluffoyster800: Color = Color(0xff393531)
public val Bluffoyster900: Color = Color(0xff2f2c28)
/**
 * Silverfern is a neutral grey, with equal red, green and blue bytes in every shade. From 300
 * (`888888`) to 1000 (`111111`), each step lowers every channel by `0x11`, which is 17.
 */
public val Silverfern5: Color = Color(0xfffbfbfb)
public val Silverfern10: Color = Color(0xfff7f7f7)
public val Silverfern20: Color = Color(0xffe9e9e9)
public val Silverfern30: Color = Color(0xffdadada)
public val Silverfern50: Color = Color(0xffc9c9c9)
public val Silverfern100: Color = Color(0xffb9b9b9)
private val Silverfern200: Color = Color(0xffa1a1a1)
public val Silverfern300: Color = Color(0xff888888)
private val Silverfern400: Color = Color(0xff777777)
public val Silverfern500: Color = Color(0xff666666)
public val Silverfern600: Color = Color(0xff555555)
public val Silverfern700: Color = Color(0xff444444)
public val Silverfern800: Color = Color(0xff333333)
public val Silverfern900: Color = Color(0xff222222)
private val Silverfern1000: Color = Color(0xff111111)
/**
 * Glacier greys have the blue byte highest, as in `d3d8e2` at 30, which tints them cool. Shades 5,
 * 20, 50, 100, 600 and 800 are private.
 */
private val Glacier5: Color = Color(0xfffafbfe)
public val Glacier10: Color = Color(0xfff4f6fc)
private val Glacier20: Color = Color(0xffe6e9ef)
public val Glacier30: Color = Color(0xffd3d8e2)
private val Glacier50: Color = Color(0xffbbc4d5)
private val Glacier100: Color = Color(0xffa4b1c5)
public val Glacier200: Color = Color(0xff8e9eb6)
public val Glacier300: Color = Color(0xff7b8ca6)
public val Glacier400: Color = Color(0xff6d7e98)
public val Glacier500: Color = Color(0xff5f6f88)
private val Glacier600: Color = Color(0xff546279)
public val Glacier700: Color = Color(0xff48546a)
private val Glacier800: Color = Color(0xff3e465c)
public val Glacier900: Color = Color(0xff323a4d)
/**
 * Blurple has only six shades, starting at 10 rather than 5. Of these, only Blurple10 is private.
 */
private val Blurple10: Color = Color(0xffe7e8fb)
public val Blurple20: Color = Color(0xffd1d4f4)
public val Blurple100: Color = Color(0xffa3a9e9)
public val Blurple400: Color = Color(0xff4854d3)
public val Blurple600: Color = Color(0xff0916a6)
public val Blurple800: Color = Color(0xff1b20aa)
/**
 * These three colours are named by display mode instead of palette. `151515` falls between
 * Silverfern900 (`222222`) and Silverfern1000 (`111111`).
 */
public val DarkModeSurface: Color = Color(0xff151515)
/**
 * `1d1d1d` is one notch lighter than DarkModeSurface (`151515`), so the two stay distinguishable
 * when this is layered on that surface.
 */
public val DarkModePrimarySecondaryContentGroup: Color = Color(0xff1d1d1d)
/**
 * `f4f2ef` is a warm off-white, with red above green above blue. It falls between Bluffoyster10
 * (`f6f5f4`) and Bluffoyster20 (`e8e6e3`).
 */
public val LightModeSecondaryContentGroup: Color = Color(0xfff4f2ef)
