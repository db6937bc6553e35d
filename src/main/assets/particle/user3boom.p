user3boom
- Duration -
lowMin: 500.0
- Options -
continuous: false
- Image Paths -
spark
star
