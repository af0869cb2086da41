/*
 * Adds KoinApplication extensions that load properties into the Koin property registry, either
 * from the environment or from a file, and return the same application so calls chain.
 */
package zalvevo

import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.loadEnvironmentProperties
import org.koin.core.registry.loadPropertiesFromFile

@OptIn(KoinInternalApi::class)
fun KoinApplication.loadDefaultProperties(): KoinApplication {
    koin.propertyRegistry.loadEnvironmentProperties()
    return this
}

@OptIn(KoinInternalApi::class)
fun KoinApplication.loadProperties(fileName: String = "/koin.properties"): KoinApplication {
    koin.propertyRegistry.loadPropertiesFromFile(fileName)
    return this
}
