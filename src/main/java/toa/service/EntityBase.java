package toa.service;

// Common base of the Axis beans.
public class EntityBase {
}
