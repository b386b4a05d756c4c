/*
 * Converts between the permissions model, which holds names as a set of strings, and its protobuf
 * form, which holds them as UTF-8 byte arrays.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class PermissionsProtobufConverter : ProtobufConverter<PermissionsModel, ProtoPermissions> {

    override fun toModel(value: ProtoPermissions) = PermissionsModel(
        permissions = value.permissions?.map { it.toString(Charsets.UTF_8) }?.toSet() ?: emptySet(),
    )

    override fun fromModel(value: PermissionsModel) = ProtoPermissions().apply {
        permissions = value.permissions.map { it.toByteArray() }.toTypedArray()
    }
}
