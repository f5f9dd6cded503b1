// Stand-in for NeoForge 21.1.
package net.neoforged.fml.loading

import java.nio.file.*

enum FMLPaths {
    CONFIGDIR
    Path get() { Path.of(System.getProperty('fml.configDir', 'config')) }
}
