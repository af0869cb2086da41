package zalvevo

import org.koin.core.b_2
import org.koin.core.registry.c_2

/**
 * Returns the receiver so calls can be chained.
 */
fun b_2.loadDefaultProperties(): b_2 {
    c_2.a(d().E())
    return this
}

/**
 * Returns the receiver so calls can be chained.
 */
fun b_2.loadProperties(fileName: String = "/koin.properties"): b_2 {
    c_2.b(d().E(), fileName)
    return this
}
