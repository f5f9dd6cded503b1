// Stand-in for NeoForge 21.1.
package net.neoforged.fml.common

import net.neoforged.api.distmarker.*

@interface Mod {
    String value()
    Dist[] dist() default []
}
